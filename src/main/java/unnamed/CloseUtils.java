package unnamed;

/** Kotlin's AutoCloseable.closeFinally: closes, keeping a failure of the block as the one thrown. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception e) {
                throw sneakyThrow(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        close(resource, cause);
    }

    /** Collects the value read into collector (a suspend call: continuation last). */
    public static Object collect(kotlin.jvm.functions.Function0 read, kotlinx.coroutines.flow.FlowCollector collector,
            kotlin.coroutines.Continuation continuation) {
        return SnapshotCollectKt.collectReads(read, collector, continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
