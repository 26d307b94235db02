package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The text context menu being built: drawer adds its items in order. */
public final class RenderScope {
    public final Drawer drawer = new Drawer();

    public static final class Drawer {
        public final List<Object> items = new ArrayList<>();

        public void draw(Object item) {
            items.add(item);
        }
    }
}
