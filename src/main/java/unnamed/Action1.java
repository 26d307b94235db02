package unnamed;

// Kotlin's (P1) -> R.
public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
