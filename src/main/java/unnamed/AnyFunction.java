package unnamed;

// Kotlin's Function, the supertype of every function type.
public interface AnyFunction extends kotlin.Function<Object> {
}
