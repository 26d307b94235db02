package unnamed;

import android.content.Context;

/** Adds a text field's own context-menu items (cut, copy, paste, select all) for its state. */
public interface ClassifierScope {
    void addItems(RenderScope scope, ClassifierState state, Context context);
}
