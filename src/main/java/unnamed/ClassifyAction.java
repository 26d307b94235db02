/*
 * Binds a text field's selection state, an item source and an Android context, so that invoke,
 * given only a render scope, has the source add the field's own menu items.
 */
package unnamed;

import android.content.Context;

/** Adds the field's own items to a context menu (kind 26). */
public final class ClassifyAction {
    public final ClassifierState state;
    public final ClassifierScope items;
    public final Context context;
    public final byte kind;

    public ClassifyAction(ClassifierState state, ClassifierScope items, Context context, byte kind) {
        this.state = state;
        this.items = items;
        this.context = context;
        this.kind = kind;
    }

    public void invoke(RenderScope scope) {
        items.addItems(scope, state, context);
    }
}
