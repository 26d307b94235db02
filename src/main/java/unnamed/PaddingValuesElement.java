package unnamed;

/** padding(PaddingValues): the padding a scaffold or list hands to its content. */
public final class PaddingValuesElement implements Modifier.Element {
    public final Scope padding;

    public PaddingValuesElement(Scope padding) {
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesElement && ((PaddingValuesElement) other).padding.equals(padding);
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }

    @Override
    public String toString() {
        return "padding(" + padding + ")";
    }
}
