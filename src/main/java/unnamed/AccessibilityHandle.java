package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** The accessibility node of a text selection handle. */
public final class AccessibilityHandle {
    public final AccessibilityNodeInfo info;

    public AccessibilityHandle(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
