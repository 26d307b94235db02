package unnamed;

import java.util.ArrayList;

/**
 * A group of system-bar protections following the bars' insets animations: how many run, the
 * bars' full extent, and the handlers of each side.
 */
public final class EdgeAnimator {
    public final ArrayList handlers = new ArrayList();
    public EdgeInsets maxInsets = EdgeInsets.NONE;
    public int runningCount;

    /** The last animation ended: every side is shown whole again. */
    public void finish() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            EdgeHandler handler = (EdgeHandler) handlers.get(i);
            handler.setScale(1f);
            handler.setFraction(1f);
        }
    }
}
