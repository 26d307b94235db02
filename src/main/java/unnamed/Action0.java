package unnamed;

// Kotlin's () -> R.
public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
