package unnamed;

/** A PathBuilder that starts with moveTo(x, y). */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }
}
