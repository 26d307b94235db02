package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class OverlayAttacher {
    public final ArrayList listeners = new ArrayList<>();
    public final OverlayView overlay;
    public int backgroundColor;
    public OverlayState currentState;
    public OverlayState targetState;

    public OverlayAttacher(ViewGroup viewGroup) {
        OverlayState initialState = OverlayState.DEFAULT;
        this.currentState = initialState;
        this.targetState = initialState;
        Drawable background = viewGroup.getBackground();
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        OverlayView overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        this.overlay = overlayView;
        overlayView.setVisibility(8);
        overlayView.setWillNotDraw(true);
        DispatchingCallback insetsCallback = new DispatchingCallback(this, (byte) 21);
        WeakHashMap weakHashMap = ViewTracking.views;
        ViewInsets.setInsetsListener(overlayView, insetsCallback);
        InsetsAnimationHelper.attach(overlayView, new ViewBoundsCallback(this));
        View view = null;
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
            viewGroup.addView(overlayView, 0);
        } else {
            // Defer adding the overlay until the child's attach state changes.
            view.addOnAttachStateChangeListener(new AttachListener((byte) 0, viewGroup, overlayView));
        }
    }
}
