package unnamed;

/** Placeable: the result of measuring a LayoutMeasurable. */
public class Placeable extends MeasuredBox {
    public Placeable(int width, int height) {
        super(width, height);
    }
}
