/*
 * Drives edge animations from window-inset animations whose type mask overlaps 0x207.
 * onRecordBounds stores, per animation, which edges change. onApplyInsets reads the stored masks
 * and pushes fractions and scales to the matching edge handlers of each animator in the holder's
 * shared listeners list. Attach and detach adjust each animator's runningCount, and detach also
 * drops the stored mask.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewBoundsCallback extends InsetsCallback
{
    /**
     * Keys animations to an edge mask with bits 1 left, 2 top, 4 right and 8 bottom; entries are
     * added in onRecordBounds and removed in onViewDetached.
     */
    public final HashMap visibilityMap;
    public final OverlayAttacher holder;

    public ViewBoundsCallback(final OverlayAttacher holder) {
        super(0);
        this.visibilityMap = new HashMap();
        this.holder = holder;
    }

    @Override
    public final void onViewDetached(final InsetsAnimationHelper list) {
        final ArrayList animators = this.holder.listeners;
        // Only animations with a matching type mask decrement, mirroring the increment in
        // onViewAttached so the counts stay balanced.
        if ((list.impl.getTypeMask() & 0x207) != 0x0) {
            this.visibilityMap.remove(list);
            int i = animators.size() - 1;
            while (i >= 0) {
                final EdgeAnimator animator = (EdgeAnimator)animators.get(i);
                final int count = animator.runningCount;
                final int wasRunning = (count > 0) ? 1 : 0;
                final int remaining = count - 1;
                animator.runningCount = remaining;
                // finish runs only on a step from positive to zero, e.g. 1 to 0; a count already
                // at 0 goes to -1 without finishing.
                if (wasRunning != 0 && remaining == 0) {
                    animator.finish();
                }
                --i;
            }
        }
    }

    @Override
    public final void onViewAttached(final InsetsAnimationHelper list) {
        final ArrayList animators = this.holder.listeners;
        // Each matching animation raises the count of every animator.
        if ((list.impl.getTypeMask() & 0x207) != 0x0) {
            for (int i = animators.size() - 1; i >= 0; --i) {
                ++((EdgeAnimator)animators.get(i)).runningCount;
            }
        }
    }

    @Override
    public final CompatInsets onApplyInsets(final CompatInsets insets, final List list) {
        final ArrayList animators = this.holder.listeners;
        // Every edge starts at 1.0, so an edge that no animation changes reads as fully
        // progressed.
        final RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        int i = list.size() - 1;
        int changedEdges = 0;
        // Collect the current fraction for every edge that changed
        while (i >= 0) {
            final InsetsAnimationHelper list2 = (InsetsAnimationHelper)list.get(i);
            final Integer changed = (Integer)this.visibilityMap.get(list2);
            // Animations with no stored mask, such as filtered-out types, are skipped; because the
            // loop runs backwards, the lowest index writes last, e.g. bottom fractions 0.2 at
            // index 0 and 0.8 at index 1 leave 0.2.
            if (changed != null) {
                final int intValue = changed;
                final float fraction = list2.impl.getFraction();
                if ((intValue & 0x1) != 0x0) {
                    rectF.left = fraction;
                }
                if ((intValue & 0x2) != 0x0) {
                    rectF.top = fraction;
                }
                if ((intValue & 0x4) != 0x0) {
                    rectF.right = fraction;
                }
                if ((intValue & 0x8) != 0x0) {
                    rectF.bottom = fraction;
                }
                // changedEdges ends as the union of the masks of all tracked animations in the
                // list.
                changedEdges |= intValue;
            }
            --i;
        }
        // 519 is the same value as the 0x207 filter mask; the combined insets give the current
        // size of each edge, used below as the scale numerator.
        final EdgeInsets totalInsets = EdgeInsets.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
        int j = animators.size() - 1;
        while (j >= 0) {
            final EdgeAnimator animator = (EdgeAnimator)animators.get(j);
            final EdgeInsets maxInsets = animator.maxInsets;
            final ArrayList handlers = animator.handlers;
            int k = handlers.size() - 1;
            while (k >= 0) {
                final EdgeHandler handler = (EdgeHandler)handlers.get(k);
                final int edge = handler.edge;
                // A handler is touched only when its edge changed in some running animation.
                if ((edge & changedEdges) != 0x0) {
                    final InsetsTarget target = handler.target;
                    // The shown flag makes the target visible once, on the first update, instead
                    // of calling setVisibility(View.VISIBLE) every frame.
                    if (!target.shown) {
                        target.shown = true;
                        final ViewRef viewRef = target.viewRef;
                        if (viewRef != null) {
                            ((View)viewRef.view).setVisibility(0);
                        }
                    }
                    // Exact single-bit values are matched, so a handler whose edge combines bits,
                    // e.g. 3, is made visible but receives no scale or fraction.
                    if (edge != 1) {
                        if (edge != 2) {
                            if (edge != 4) {
                                if (edge == 8) {
                                    final int maxBottom = maxInsets.bottom;
                                    // Scale is the current inset over the maximum, e.g. 300 / 600
                                    // gives 0.5; the float cast avoids integer division, and a
                                    // maximum of 0 skips scaling to avoid dividing by zero.
                                    if (maxBottom > 0) {
                                        handler.setScale((float) totalInsets.bottom / maxBottom);
                                    }
                                    handler.setFraction(rectF.bottom);
                                }
                            }
                            else {
                                final int maxRight = maxInsets.right;
                                if (maxRight > 0) {
                                    handler.setScale((float) totalInsets.right / maxRight);
                                }
                                handler.setFraction(rectF.right);
                            }
                        }
                        else {
                            final int maxTop = maxInsets.top;
                            if (maxTop > 0) {
                                handler.setScale((float) totalInsets.top / maxTop);
                            }
                            handler.setFraction(rectF.top);
                        }
                    }
                    else {
                        final int maxLeft = maxInsets.left;
                        if (maxLeft > 0) {
                            handler.setScale((float) totalInsets.left / maxLeft);
                        }
                        handler.setFraction(rectF.left);
                    }
                }
                --k;
            }
            --j;
        }
        // Insets are returned unchanged, since this pass only updates handlers.
        return insets;
    }

    @Override
    public final AnimationBounds onRecordBounds(final InsetsAnimationHelper list, final AnimationBounds coroutine) {
        if ((list.impl.getTypeMask() & 0x207) != 0x0) {
            final EdgeInsets lower = (EdgeInsets)coroutine.lowerBound;
            final EdgeInsets upper = (EdgeInsets)coroutine.upperBound;
            // Remember which edges differ between the two bounds
            int leftMask = 0;
            // Each differing edge adds its bit, e.g. only bottom differing gives 8, and left and
            // top differing gives 3.
            if (upper.left != lower.left) {
                leftMask = 1;
            }
            int topMask = leftMask;
            if (upper.top != lower.top) {
                topMask = (leftMask | 0x2);
            }
            int rightMask = topMask;
            if (upper.right != lower.right) {
                rightMask = (topMask | 0x4);
            }
            int changedMask;
            if (upper.bottom != lower.bottom) {
                changedMask = (rightMask | 0x8);
            }
            else {
                changedMask = rightMask;
            }
            // put replaces any earlier mask recorded for the same animation.
            this.visibilityMap.put(list, changedMask);
        }
        // The bounds are returned unchanged whether or not the animation matched.
        return coroutine;
    }
}
