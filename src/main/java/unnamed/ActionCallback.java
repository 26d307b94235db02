package unnamed;

// Kotlin's () -> R.
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
