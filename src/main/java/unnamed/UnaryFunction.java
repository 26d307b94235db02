package unnamed;

/** A Firestore pipeline function of one parameter: the parameter's evaluator and the function's code. */
public final class UnaryFunction {
    public final Callback first;
    public final byte code;

    public UnaryFunction(Callback first, byte code) {
        this.first = first;
        this.code = code;
    }
}
