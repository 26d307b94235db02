package unnamed;

// Kotlin's (P1, ..., P7) -> R, as a composable lambda of five values, the composer and its changed flags.
public interface SevenArgLambda extends kotlin.jvm.functions.Function7<Object, Boolean, Object, Object, Object, ActionContext, Integer, Object> {
}
