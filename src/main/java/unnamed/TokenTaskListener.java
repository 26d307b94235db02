/*
 * Completes a TaskCompletionSource with a TokenResult once an installation entry reaches state 4
 * with a token that the refresh policy does not want renewed, or with the exception that is
 * reported. Each callback returns true once it has completed the task, and false when the entry
 * was not used.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenTaskListener implements EntryStateListener {

    
    public final TokenRefreshPolicy store;

    
    public final TaskCompletionSource taskSource;

    public TokenTaskListener(TokenRefreshPolicy tokenRefreshPolicy, TaskCompletionSource taskCompletionSource) {
        this.store = tokenRefreshPolicy;
        this.taskSource = taskCompletionSource;
    }

    @Override 
    public final boolean onException(Exception exc) {
        // trySetException does not throw if the task has already completed.
        this.taskSource.trySetException(exc);
        return true;
    }

    @Override 
    public final boolean onStateReached(InstallationEntry entry) {
        // Any other state, or an entry that needs a refresh, is passed over without touching the
        // task.
        if (entry.state != 4 || this.store.needsRefresh(entry)) {
            return false;
        }
        String str = entry.authToken;
        if (str == null) {
            // A usable state with no token is reported through ColorStub.nullError, and the task
            // is left incomplete.
            ColorStub.nullError("Null token");
            return false;
        }
        this.taskSource.setResult(new TokenResult(str, entry.expiresIn, entry.createdAt));
        return true;
    }
}
