package unnamed;

/** Role under its minified name: the semantics role of a clickable element (0 Button). */
public final class fu3 {
    public final int value;

    public fu3(int value) {
        this.value = value;
    }
}
