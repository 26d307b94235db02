package unnamed;

/** Kotlin's () -> Unit under the name the saved-state registry's onAttach is typed by. */
public interface NoArgCallback extends ActionCallback {
}
