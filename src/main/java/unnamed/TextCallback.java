package unnamed;

/** A text field's change callback: (String) -> Unit. */
public interface TextCallback extends Callback2 {
}
