package unnamed;

// Kotlin's (P1, P2, P3, P4, P5, P6, P7) -> R.
public interface SevenArgLambda extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
