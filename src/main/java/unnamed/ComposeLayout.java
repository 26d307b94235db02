package unnamed;

import android.view.ViewGroup;

/** The layout params setContent gives an activity's Compose view: wrap content both ways. */
public final class ComposeLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayout() {
    }
}
