package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Adds the detector to the root as its first child once the child it waits on has changed its
 * attach state, then stops listening.
 */
public final class AttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final ViewGroup root;
    public final View detector;

    public AttachListener(byte kind, ViewGroup root, View detector) {
        this.kind = kind;
        this.root = root;
        this.detector = detector;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        root.addView(detector, 0);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        root.addView(detector, 0);
    }
}
