package unnamed;

// Kotlin's (P1, P2, P3, P4, P5, P6, P7, P8) -> R.
public interface EightArgLambda extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
