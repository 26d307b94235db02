package unnamed;

// Kotlin's (P1, P2, P3, P4, P5) -> R.
public interface FiveArgLambda extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
