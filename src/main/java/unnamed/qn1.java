package unnamed;

/** Minified icon: p is Filled.ExpandMore, built on first use. */
public final class qn1 {
    private static vt1 expandMore;

    private qn1() {
    }

    public static vt1 p() {
        if (expandMore == null) {
            ut1 builder = new ut1("Filled.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            jx1 path = new jx1((byte) 1);
            path.i(16.59F, 8.59F);
            path.g(12.0F, 13.17F);
            path.g(7.41F, 8.59F);
            path.g(6.0F, 10.0F);
            path.h(6.0F, 6.0F);
            path.h(6.0F, -6.0F);
            path.b();
            ut1.a(builder, path.b, new ne4(ca0.b));
            expandMore = builder.b();
        }
        return expandMore;
    }
}
