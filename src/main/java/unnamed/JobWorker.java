/*
 * Runs a suspend lambda as a state machine in which label records where to resume. create copies
 * the captured job and handle into a fresh instance that holds the scope, and invoke starts that
 * copy at label 0. Label 0 cancels and joins the previous job, if any. Label 1 runs the handle's
 * block in the saved scope. Any later label only rethrows a failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A Handle's run (kind 1): cancels the job before it and waits for it to end, then runs the
 * handle's block.
 */
public final class JobWorker extends SuspendLambda implements Action2 {
    public final Job previous;
    public final Handle handle;
    public final byte kind;
    public Object scope;
    public int label;

    public JobWorker(Job previous, Handle handle, Continuation completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        JobWorker worker = new JobWorker(this.previous, this.handle, completion, this.kind);
        worker.scope = value;
        return worker;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((JobWorker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (this.previous != null) {
                    this.label = 1;
                    // label is set to 1 before the call. If the join suspends, the resume
                    // therefore enters case 1 after the previous job has ended.
                    if (JobKt.cancelAndJoin(this.previous, this) == suspended) {
                        return suspended;
                    }
                }
            }
            // fall through: the job before has ended
            case 1: {
                // Only a resume from the join brings a new result that may carry its failure.
                // Falling through from case 0 reuses the result already checked.
                if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                // Set before the block runs, so that if the block suspends, its resume reaches the
                // default case and only checks for failure.
                this.label = 2;
                Object outcome = this.handle.block.invoke((CoroutineScope) this.scope, this);
                if (outcome == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
        }
    }
}
