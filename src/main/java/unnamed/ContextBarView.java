package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * ActionBarContextView: the bar an action mode shows, with its title, subtitle, custom view, close
 * button (y) and menu presenter (d); G is whether the title is optional, e() ends the mode's views.
 */
public class ContextBarView extends LinearLayout {
    public View y;
    public OverflowMenuPresenter d;
    public boolean G;
    public CharSequence title;
    public CharSequence subtitle;
    public View customView;

    public ContextBarView(Context context) {
        super(context);
    }

    /** killMode: removes the mode's views. */
    public void e() {
        removeAllViews();
        customView = null;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setCustomView(View view) {
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setTitleOptional(boolean optional) {
        G = optional;
    }
}
