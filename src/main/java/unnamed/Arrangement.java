package unnamed;

/**
 * How a row or column places its children along its main axis: packed at the start, centre or
 * end, spread (space between, around, evenly), or packed with a fixed spacing in dp between them.
 */
public class Arrangement implements VerticalArrangement, HorizontalArrangement, BrushKey {
    public static final int START = 0;
    public static final int CENTER = 1;
    public static final int END = 2;
    public static final int SPACE_BETWEEN = 3;
    public static final int SPACE_AROUND = 4;
    public static final int SPACE_EVENLY = 5;

    public static final Arrangement Top = new Arrangement(START, 0f);
    public static final Arrangement Start = Top;
    public static final Arrangement Center = new Arrangement(CENTER, 0f);
    public static final Arrangement Bottom = new Arrangement(END, 0f);
    public static final Arrangement End = Bottom;
    public static final Arrangement SpaceBetween = new Arrangement(SPACE_BETWEEN, 0f);
    public static final Arrangement SpaceAround = new Arrangement(SPACE_AROUND, 0f);
    public static final Arrangement SpaceEvenly = new Arrangement(SPACE_EVENLY, 0f);

    public final int kind;
    /** The space between neighbours, in dp. */
    public final float spacing;

    public Arrangement(int kind, float spacing) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangement && ((Arrangement) other).kind == kind
                && ((Arrangement) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return kind * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return "Arrangement(kind=" + kind + ", spacing=" + spacing + ")";
    }
}
