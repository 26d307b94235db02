package androidx.compose.runtime;

/** MutableState as the .kt files import it: the same state as unnamed.iu2. */
public interface MutableState<T> extends unnamed.iu2<T> {
}
