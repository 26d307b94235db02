package unnamed;

import java.util.List;

/** A Firestore pipeline function of any number of parameters: their evaluators and the function's code. */
public final class ListFunction {
    public final List params;
    public final byte code;

    public ListFunction(List params, byte code) {
        this.params = params;
        this.code = code;
    }
}
