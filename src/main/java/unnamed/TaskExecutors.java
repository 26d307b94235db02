package unnamed;

/** The process-wide task executors (arch core's ArchTaskExecutor). */
public final class TaskExecutors {
    public static final IoThreadExecutor ioThreadExecutor = new IoThreadExecutor();

    private TaskExecutors() {
    }
}
