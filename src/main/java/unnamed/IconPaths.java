package unnamed;

/** An IconPathBuilder that starts with moveTo(x, y). */
public final class IconPaths {
    private IconPaths() {
    }

    public static IconPathBuilder pathFrom(float x, float y) {
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
