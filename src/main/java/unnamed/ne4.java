package unnamed;

/** SolidColor (see SolidColorBrush) under its minified name. */
public final class ne4 extends SolidColorBrush {
    public ne4(long value) {
        super(value);
    }
}
