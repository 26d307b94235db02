package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;

import kotlin.Unit;

/**
 * A share button's click (kind 4): runs the share (onAction, e.g. SwitchLambda 4, share the app);
 * if nothing can share, onResult gets the failure. text is what is shared where the share takes it
 * (the app's share carries its own address).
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
        try {
            onAction.invoke();
        } catch (ActivityNotFoundException e) {
            onResult.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
