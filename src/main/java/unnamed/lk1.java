package unnamed;

// Kotlin's () -> R.
public interface lk1 extends kotlin.jvm.functions.Function0<Object> {
}
