package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function's owner: execute runs it, re-entered by its CoroutineContinuation. */
public interface Coroutine {
    Object execute(Object argument, Continuation continuation);
}
