/*
 * Creates a hidden overlay view inside a ViewGroup and keeps track of inset values. The
 * constructor records the group's background color, creates the overlay hidden, installs a
 * window-insets listener and an insets-animation callback on it, and then inserts it as the
 * group's first child, or defers that step while a child's attach state differs from the group's.
 * onApplyWindowInsets keeps both inset values and passes the extent to each EdgeAnimator held in
 * listeners.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher implements OnApplyListener {
    public final ArrayList listeners = new ArrayList<>();
    public final OverlayView overlay;
    /**
     * The group's solid background color when its background is a ColorDrawable, otherwise 0.
     */
    public int backgroundColor;
    /**
     * Last insets seen with visibility taken into account; both inset fields start as
     * EdgeInsets.NONE.
     */
    public EdgeInsets currentState;
    /**
     * Last insets seen ignoring visibility; this is the value copied into each animator's
     * maxInsets.
     */
    public EdgeInsets targetState;

    public OverlayAttacher(ViewGroup viewGroup) {
        EdgeInsets initialState = EdgeInsets.NONE;
        this.currentState = initialState;
        this.targetState = initialState;
        Drawable background = viewGroup.getBackground();
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = overlayView;
        // 8 is View.GONE, so the overlay takes no layout space, and setWillNotDraw(true) skips its
        // own drawing.
        overlayView.setVisibility(8);
        overlayView.setWillNotDraw(true);
        DispatchingCallback insetsCallback = new DispatchingCallback(this, (byte) 21);
        WeakHashMap weakHashMap = ViewTracking.views;
        WindowInsetsHelper.install(overlayView, insetsCallback);
        InsetsAnimationHelper.setInsetsAnimationCallback(overlayView, new ViewBoundsCallback(this));
        View view = null;
        // Scans children from the last to the first and stops at the first whose attach state
        // disagrees with the group's.
        int childCount = viewGroup.getChildCount() - 1;
        while (true) {
            if (childCount >= 0) {
                View childAt = viewGroup.getChildAt(childCount);
                if (childAt.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                    view = childAt;
                    break;
                }
                childCount--;
            } else {
                break;
            }
        }
        if (view == null) {
            // Index 0 places the overlay ahead of all existing children, so it draws beneath them.
            viewGroup.addView(overlayView, 0);
        } else {
            // Defer adding the overlay until the child's attach state changes.
            view.addOnAttachStateChangeListener(new AttachListener((byte) 0, viewGroup, overlayView));
        }
    }

    /**
     * The detector's insets: when the system bars' insets (or their extent ignoring visibility)
     * change, they are kept and each animator takes the new extent.
     */
    @Override
    public CompatInsets onApplyWindowInsets(View view, CompatInsets insets) {
        // The system bars (status, navigation, caption: 0x7) and the display cutout (0x200).
        EdgeInsets shown = insets.impl.getInsets(0x207);
        EdgeInsets extent = insets.impl.getInsetsIgnoringVisibility(0x207);
        if (!shown.equals(currentState) || !extent.equals(targetState)) {
            currentState = shown;
            targetState = extent;
            // Runs only when either value has changed, and it gives every animator the same
            // extent.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ((EdgeAnimator) listeners.get(i)).maxInsets = extent;
            }
        }
        return insets;
    }
}
