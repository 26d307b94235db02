package unnamed;

// Kotlin's () -> R (a node factory among others).
public interface as0<R> extends kotlin.jvm.functions.Function0<R> {
}
