package unnamed;

/**
 * A JSON value as the Java callers build it (kotlinx.serialization's JsonElement under their
 * names); it holds the kotlinx element, which does the printing.
 */
public abstract class JsonElement {
    public final kotlinx.serialization.json.JsonElement element;

    protected JsonElement(kotlinx.serialization.json.JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
