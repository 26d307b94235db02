package unnamed;

/**
 * Something an Image or Icon draws: a vector (see ImageVector, named by name) or a drawable
 * resource (drawableId, 0 when none). The renderer shows either by these two.
 */
public class Painter {
    public final String name;
    public final int drawableId;

    public Painter(String name, int drawableId) {
        this.name = name;
        this.drawableId = drawableId;
    }
}
