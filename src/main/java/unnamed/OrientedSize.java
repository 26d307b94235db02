package unnamed;

/** A text field's scroll position: its orientation and offset. */
public final class OrientedSize {
    public static final Companion Companion = new Companion();

    public final Axis orientation;
    public float offset;

    public OrientedSize(Axis orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
