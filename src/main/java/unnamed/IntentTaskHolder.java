/*
 * Pairs an Intent with its own new TaskCompletionSource, so the task from completionSource can be
 * given a result or exception for that intent.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IntentTaskHolder {
    public final Intent intent;
    public final TaskCompletionSource completionSource;

    public IntentTaskHolder(Intent intent) {
        super();
        this.completionSource = new TaskCompletionSource();
        this.intent = intent;
    }
}
