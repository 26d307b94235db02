package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of a compiled suspend function resume(arg): ResumeWrapperContinuation re-enters it. */
public interface Resumable {
    Object resume(Object arg, Continuation continuation);
}
