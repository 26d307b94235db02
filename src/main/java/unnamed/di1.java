package unnamed;

/** FontWeight under its minified name: d semi-bold, e bold. */
public final class di1 extends FontWeight {
    public static final di1 d = new di1(600);
    public static final di1 e = new di1(700);

    public di1(int value) {
        super(value);
    }
}
