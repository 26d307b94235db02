package unnamed;

/**
 * The action-mode callback wrapper the decor action bar talks to: its delegate is the app's
 * callback, and it is told when the mode is prepared and destroyed.
 */
public abstract class ActionModeCallback {
    public final Object delegate;

    protected ActionModeCallback(Object delegate) {
        this.delegate = delegate;
    }

    public abstract boolean onPrepare(ActionModeBase mode, ActionMenuBuilder menu);

    public abstract void onDestroy(ActionModeBase mode);
}
