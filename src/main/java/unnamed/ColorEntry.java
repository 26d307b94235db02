package unnamed;

/** A colour with the ratio it is sorted by and its label. */
public final class ColorEntry {
    private final float ratio;
    private final String label;

    public ColorEntry(float ratio, String label) {
        this.ratio = ratio;
        this.label = label;
    }

    public float ratio() {
        return ratio;
    }

    public String label() {
        return label;
    }
}
