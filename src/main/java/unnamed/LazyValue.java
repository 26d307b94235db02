package unnamed;

import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

/**
 * OnBackPressedDispatcher: back goes to the enabled callback added last; with none enabled the
 * fallback runs (the activity's own back, which finishes it).
 */
public final class LazyValue {
    public final ActionCallback fallback;
    private final ArrayList<BackCallback> callbacks = new ArrayList<>();

    public LazyValue(ActionCallback fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(BackCallback callback) {
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    final void removeCallback(BackCallback callback) {
        callbacks.remove(callback);
        callback.dispatcher = null;
    }

    /** API 33+: the platform's back events (OnBackInvokedDispatcher) come here as well. */
    public final void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, this::onBackPressed);
    }

    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.invoke();
        }
    }
}
