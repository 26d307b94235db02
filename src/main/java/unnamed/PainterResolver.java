package unnamed;

/** columnMeasurePolicy (ra0.a) under the name the entry and category screens use. */
public final class PainterResolver {
    private PainterResolver() {
    }

    public static ResolvedPainter resolve(kp arrangement, ny alignment, ActionContext composer, int changed) {
        return ra0.a(arrangement, alignment, composer, changed);
    }
}
