package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * Shares a text (kind 4: share the app): opens the system's share sheet with it, then runs
 * onAction; if nothing can share, onResult gets the failure.
 */
public final class ContextActionLambda implements ActionCallback {
    public final Callback2 onResult;
    public final Context context;
    public final String text;
    public final ActionCallback onAction;
    public final byte kind;

    public ContextActionLambda(Callback2 onResult, Context context, String text, ActionCallback onAction, byte kind) {
        this.onResult = onResult;
        this.context = context;
        this.text = text;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            onAction.invoke();
        } catch (ActivityNotFoundException e) {
            onResult.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
