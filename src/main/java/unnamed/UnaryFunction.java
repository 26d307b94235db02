package unnamed;

/** A Firestore pipeline function of one parameter: the parameter's evaluator and the function's code. */
public final class UnaryFunction {
    public final Callback first;
    public final byte code;

    public UnaryFunction(Callback first, byte code) {
        this.first = first;
        this.code = code;
    }

    /** The same with the parameter's evaluator given as a Callback2. */
    public UnaryFunction(Callback2 first, byte code) {
        this((Callback) first::invoke, code);
    }
}
