package unnamed;

// Kotlin's (P1, P2, P3, P4, P5, P6) -> R.
public interface SixArgLambda extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
