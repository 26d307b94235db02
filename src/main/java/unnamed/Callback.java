package unnamed;

// Kotlin's (P1) -> R.
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
