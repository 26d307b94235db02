package unnamed;

/** A Firestore pipeline function of three parameters: their evaluators and the function's code. */
public final class TernaryFunction {
    public final Callback first;
    public final Callback second;
    public final Callback third;
    public final byte code;

    public TernaryFunction(Callback first, Callback second, Callback third, byte code) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.code = code;
    }
}
