package unnamed;

/** Rectangles from a packed offset and size (two floats in a long each). */
public final class BoundsFactory {
    private BoundsFactory() {
    }

    public static NavResult create(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new NavResult(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
