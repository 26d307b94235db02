/*
 * Drives a chain of compiled coroutine bodies. resumeRaw runs each body's invokeSuspend, then
 * climbs the completion chain in a loop while completions are ContinuationBase, handing each
 * outcome (a value or a failure object) to the next. It resumes the first other completion
 * normally. intercepted caches the dispatcher-wrapped continuation, and releaseIntercepted hands
 * it back to the interceptor once a body finishes.
 */
package unnamed;

import java.io.Serializable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The resume loop of Kotlin's BaseContinuationImpl/ContinuationImpl, on results in their JVM form
// (the value itself, or a failure object), for the continuations of Continuation2.
public abstract class ContinuationBase implements Continuation<Object>, Serializable {
    private final Continuation<Object> completion;
    /**
     * Transient, so after deserialization it is null and intercepted() builds it again.
     */
    private transient Continuation<Object> intercepted;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }

    public abstract Object invokeSuspend(Object result);

    // The continuation through the context's interceptor (dispatcher), made once.
    public final Continuation<Object> intercepted() {
        Continuation<Object> result = intercepted;
        if (result == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            // Without an interceptor the continuation itself serves, and releaseIntercepted then
            // skips the release.
            result = interceptor != null ? interceptor.interceptContinuation(this) : this;
            intercepted = result;
        }
        return result;
    }

    protected static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // Runs invokeSuspend until it suspends, passing each outcome on to the completion.
    protected final void resumeRaw(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation<Object> completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                // On suspension it returns without touching the completion; whoever captured the
                // body resumes it later.
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                // A thrown exception becomes a failure outcome and is passed up like a value, so
                // the parent body sees it on resume.
                outcome = failure(exception);
            }
            current.releaseIntercepted();
            // Looping here instead of calling completion.resumeWith keeps the stack flat for deep
            // chains.
            if (completion instanceof ContinuationBase) {
                current = (ContinuationBase) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    private void releaseIntercepted() {
        Continuation<Object> done = intercepted;
        if (done != null && done != this) {
            CoroutineContext.Element interceptor = getContext().get(ContinuationInterceptor.Key);
            ((ContinuationInterceptor) interceptor).releaseInterceptedContinuation(done);
        }
        // Setting the field to this marks the body finished, so a later release does nothing.
        intercepted = this;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
