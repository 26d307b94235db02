package unnamed;

import java.util.List;

/** A picker field's label and the choices its sheet offers. */
public final class FieldOptions {
    public final String label;
    public final List<String> choices;

    public FieldOptions(String label, List<String> choices) {
        this.label = label;
        this.choices = choices;
    }
}
