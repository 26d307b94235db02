package unnamed;

/** A divider line: thickness in dp, Compose colour (0 = the default outline grey), vertical or not. */
public final class DividerPayload {
    public final float thickness;
    public final long color;
    public final boolean vertical;

    public DividerPayload(float thickness, long color, boolean vertical) {
        this.thickness = thickness;
        this.color = color;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DividerPayload && ((DividerPayload) other).thickness == thickness
                && ((DividerPayload) other).color == color && ((DividerPayload) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(thickness, color, vertical);
    }
}
