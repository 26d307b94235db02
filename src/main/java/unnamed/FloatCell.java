package unnamed;

/** A float shared between a running animation's frames (how far it has moved so far). */
public final class FloatCell {
    public float value;
}
