package unnamed;

/**
 * A segmented button's shape (SegmentedButtonDefaults.itemShape): the row's outer ends are round,
 * the joins between buttons square.
 */
public final class ChipWidth implements SurfaceShape {
    public final int index;
    public final int count;

    public ChipWidth(int index, int count) {
        this.index = index;
        this.count = count;
    }

    @Override
    public float cornerRadius(float width, float height, float density) {
        // One radius for all corners: the first and last buttons take the round ends.
        return index == 0 || index == count - 1 ? Math.min(width, height) / 2.0F : 0.0F;
    }
}
