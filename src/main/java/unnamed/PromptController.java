package unnamed;

/**
 * The one-time prompt over a shared account whose records others own: shown once a process
 * (shown), recorded through the reporter.
 */
public final class PromptController {
    public static boolean shown;
    public final ErrorReporter reporter;

    public PromptController(ErrorReporter reporter) {
        this.reporter = reporter;
    }
}
