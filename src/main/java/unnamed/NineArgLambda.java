package unnamed;

// Kotlin's (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> R.
public interface NineArgLambda extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
