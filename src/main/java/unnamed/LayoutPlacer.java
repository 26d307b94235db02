package unnamed;

/** Placeable.PlacementScope: places measured children relative to their parent. */
public class LayoutPlacer {
    public static void place(LayoutPlacer scope, MeasuredBox box, int x, int y) {
        box.x = x;
        box.y = y;
    }
}
