package unnamed;

/** ProfileInstaller.DiagnosticsCallback: told of an install notice and of each result code. */
public interface ProfileLogger {
    void logInstallNotice();

    void logResult(int code, Object details);
}
