package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// A compiled suspend block without parameters (suspend () -> T): a SuspendLambda called with its
// completion alone.
public abstract class SuspendBlock extends SuspendLambda implements Function1<Object, Object> {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
