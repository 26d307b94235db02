package unnamed;

import kotlin.Unit;

/** An expandable row's edit: collapses the row, then edits the item. */
public final class EditLambda implements Callback2 {
    public final ItemEditor editor;
    public final MemberActions expanded;
    public final byte kind;

    public EditLambda(ItemEditor editor, MemberActions expanded, byte kind) {
        this.editor = editor;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object item) {
        expanded.setValue(Boolean.FALSE);
        editor.edit(item);
        return Unit.INSTANCE;
    }
}
