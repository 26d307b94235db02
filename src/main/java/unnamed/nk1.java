package unnamed;

// Kotlin's (P1) -> R.
public interface nk1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
