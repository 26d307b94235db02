package unnamed;

import android.view.View;

/** A protection's view, once it has one. */
public final class ViewRef {
    public final View view;

    public ViewRef(View view) {
        this.view = view;
    }
}
