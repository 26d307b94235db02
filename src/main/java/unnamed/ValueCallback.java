package unnamed;

// Kotlin's (P1) -> R, as the screens type their value-change callbacks.
public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
