package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a compiled suspend function resume(arg): SuspendingContinuation re-enters it. */
public interface Owner {
    Object resume(Object arg, Continuation continuation);
}
