package unnamed;

// Kotlin's (P1, P2) -> R (a node setter among others).
public interface ad0<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
