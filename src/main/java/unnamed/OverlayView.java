package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * SystemBarStateMonitor's detector: an invisible view in the root that receives the window insets
 * and insets animations for its monitor.
 */
public final class OverlayView extends View {
    /** The monitor the detector works for. */
    public final Object monitor;
    public final ViewGroup root;

    public OverlayView(Object monitor, Context context, ViewGroup root) {
        super(context);
        this.monitor = monitor;
        this.root = root;
    }
}
