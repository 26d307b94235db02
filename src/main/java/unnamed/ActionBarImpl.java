package unnamed;

import android.content.Context;

/**
 * WindowDecorActionBar: its context, the action mode it shows (or, while a mode is held back, the
 * pending one and its callback), the context bar and the overlay layout.
 */
public abstract class ActionBarImpl {
    public Context context;
    public ActionModeBase actionMode;
    public boolean hasPendingMode;
    public ActionModeBase pendingMode;
    public ActionModeCallback pendingCallback;
    public ContextBarView contextView;
    public ActionBarOverlay overlayLayout;
    public boolean hideOnContentScroll;

    /** Shows (true) or hides the action mode's bar. */
    public abstract void toggleShowing(boolean show);
}
