package unnamed;

/** The source of a kind-19 wrapper: its value (a) (unidentified library type). */
public final class mz4 {
    public final Object a;

    public mz4(Object value) {
        this.a = value;
    }
}
