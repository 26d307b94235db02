package unnamed;

// Kotlin's (P1, P2) -> R.
public interface ScopeFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
