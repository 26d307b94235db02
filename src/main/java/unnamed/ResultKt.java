package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

// kotlin.ResultKt's check of a coroutine's resumed result.
public final class ResultKt {
    private ResultKt() {
    }

    // Throws the exception a failed result carries; a value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // kotlinx.coroutines' Job(): a new active job with no parent.
    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }
}
