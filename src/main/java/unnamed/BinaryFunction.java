package unnamed;

/** A Firestore pipeline function of two parameters: their evaluators and the function's code. */
public final class BinaryFunction {
    public final Callback first;
    public final Callback second;
    public final byte code;

    public BinaryFunction(Callback first, Callback second, byte code) {
        this.first = first;
        this.second = second;
        this.code = code;
    }
}
