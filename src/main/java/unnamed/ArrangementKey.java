package unnamed;

/** An arrangement under the names PaywallContent uses for rows (ShapeKey) and columns (ColorKey). */
public final class ArrangementKey extends Arrangement implements ShapeKey, ColorKey {
    public ArrangementKey(int kind, float spacing) {
        super(kind, spacing);
    }
}
