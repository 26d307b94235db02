package unnamed;

// Kotlin's FunctionBase: a function object that tells its number of parameters.
public interface Arity extends kotlin.jvm.internal.FunctionBase<Object> {
}
