package unnamed;

/** A date picker's options: the title it shows (none when null). */
public final class PickerConfig {
    public final String title;

    public PickerConfig(String title) {
        this.title = title;
    }
}
