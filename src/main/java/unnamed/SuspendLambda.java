/*
 * Base for suspend lambdas that records an arity for getArity and chains to a completion
 * continuation through Continuation2.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends Continuation2 implements Arity {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion, toString renders the lambda through Renderer instead of using the
        // inherited text.
        if (getCompletion() == null) {
            Reflection.factory.getClass();
            return Renderer.render(this);
        }
        return super.toString();
    }
}
