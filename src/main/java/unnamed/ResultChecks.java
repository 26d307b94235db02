package unnamed;

// kotlin.ResultKt's check of a coroutine's resumed result.
public final class ResultChecks {
    private ResultChecks() {
    }

    // Throws the exception a failed result carries; a value passes.
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
