package unnamed;

import android.view.View;

/**
 * The protection of one side (edge 1 left, 2 top, 4 right, 8 bottom): scale is the part of the
 * bar's full extent the insets take now, fraction how far the bar is shown.
 */
public final class EdgeHandler {
    public final int edge;
    public final InsetsTarget target;
    public float scale = 1f;
    public float fraction = 1f;

    public EdgeHandler(int edge, InsetsTarget target) {
        this.edge = edge;
        this.target = target;
    }

    public void setScale(float scale) {
        this.scale = scale;
        View view = view();
        if (view != null) {
            if (edge == 1 || edge == 4) {
                view.setScaleX(scale);
            } else {
                view.setScaleY(scale);
            }
        }
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        View view = view();
        if (view != null) {
            view.setAlpha(fraction);
        }
    }

    private View view() {
        return target.viewRef != null ? (View) target.viewRef.view : null;
    }
}
