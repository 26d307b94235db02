package unnamed;

// Kotlin's (P1, P2, P3) -> R.
public interface dl1 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
