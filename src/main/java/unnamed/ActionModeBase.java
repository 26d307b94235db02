/*
 * Declares a contextual mode's title, subtitle, custom view, menu, inflater, invalidate and finish
 * as abstract, so each subclass supplies them; only the title-optional flag is stored here.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

/** ActionMode (appcompat): a contextual mode with a title, subtitle, custom view and menu. */
public abstract class ActionModeBase {
    /**
     * Starts false; setTitleOptional writes it and isTitleOptional returns it unchanged, and
     * subclasses may read it when laying out the title.
     */
    public boolean titleOptional;

    public abstract void finish();

    public abstract View getCustomView();

    public abstract ActionMenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(int resId);

    public abstract void setTitle(CharSequence title);

    public void setTitleOptional(boolean optional) {
        titleOptional = optional;
    }
}
