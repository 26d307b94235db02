package unnamed;

// Kotlin's (P1, P2, P3, P4) -> R.
public interface FourArgLambda extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
