/*
 * Hands out twelve shared icons, each built by build on its getter's first call and kept in a
 * static field, so later calls return the same VectorIcon instance. Every getter follows one
 * pattern: check its field for null, build under a fixed icon name, store it, return it. All the
 * icons share build's geometry and differ only in the name passed.
 */
package unnamed;

/**
 * Material icons the screens show without building them inline. The icon art is not drawn here:
 * each is a named placeholder, one solid square on a 24 by 24 viewport, that the renderer shows.
 */
public final class MaterialIcons {
    /**
     * One cache slot per getter; each stays null until its getter first runs.
     */
    private static VectorIcon creditCard;
    private static VectorIcon check;
    private static VectorIcon checkCircle;
    private static VectorIcon close;
    private static VectorIcon person;
    private static VectorIcon accountCircle;
    private static VectorIcon language;
    private static VectorIcon people;
    private static VectorIcon sync;
    private static VectorIcon starOutline;
    private static VectorIcon keyboardArrowDown;
    private static VectorIcon receiptLong;

    private MaterialIcons() {
    }

    /**
     * Backed by the creditCard field and built under the Outlined.CreditCard name, so the account
     * icon is the credit-card placeholder.
     */
    public static VectorIcon accountIcon() {
        if (creditCard == null) {
            creditCard = build("Outlined.CreditCard");
        }
        return creditCard;
    }

    public static VectorIcon check() {
        if (check == null) {
            check = build("Filled.Check");
        }
        return check;
    }

    public static VectorIcon checkCircle() {
        if (checkCircle == null) {
            checkCircle = build("Filled.CheckCircle");
        }
        return checkCircle;
    }

    public static VectorIcon close() {
        if (close == null) {
            close = build("Filled.Close");
        }
        return close;
    }

    public static VectorIcon person() {
        if (person == null) {
            person = build("Outlined.Person");
        }
        return person;
    }

    public static VectorIcon accountCircle() {
        if (accountCircle == null) {
            accountCircle = build("Outlined.AccountCircle");
        }
        return accountCircle;
    }

    public static VectorIcon language() {
        if (language == null) {
            language = build("Outlined.Language");
        }
        return language;
    }

    public static VectorIcon people() {
        if (people == null) {
            people = build("Filled.People");
        }
        return people;
    }

    public static VectorIcon sync() {
        if (sync == null) {
            sync = build("Outlined.Sync");
        }
        return sync;
    }

    public static VectorIcon starOutline() {
        if (starOutline == null) {
            starOutline = build("Outlined.StarOutline");
        }
        return starOutline;
    }

    public static VectorIcon keyboardArrowDown() {
        if (keyboardArrowDown == null) {
            keyboardArrowDown = build("Filled.KeyboardArrowDown");
        }
        return keyboardArrowDown;
    }

    public static VectorIcon receiptLong() {
        if (receiptLong == null) {
            receiptLong = build("Outlined.ReceiptLong");
        }
        return receiptLong;
    }

    /** A 24 dp placeholder icon under the given name: one solid square, filled black (the Icon composable tints it). */
    public static VectorIcon build(String name) {
        // The four 24s give the 24 dp size and the 24 by 24 viewport that the class comment names.
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 1);
        // Traces a square from (4,4) across to (20,4), down to (20,20) and back to (4,20): 16
        // units a side, inset 4 from each viewport edge.
        path.moveTo(4.0F, 4.0F);
        path.horizontalLineTo(20.0F);
        path.verticalLineTo(20.0F);
        path.horizontalLineTo(4.0F);
        // close joins (4,20) back to the start, so the fill covers the whole square.
        path.close();
        // Adds the traced nodes as one path with a black solid brush. Each build call makes a new
        // VectorIcon, and the getters' caching keeps one per name.
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(Colors.Black));
        return builder.build();
    }
}
