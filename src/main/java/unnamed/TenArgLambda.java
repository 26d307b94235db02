package unnamed;

// Kotlin's (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> R.
public interface TenArgLambda extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
