package unnamed;

import kotlin.Unit;

/**
 * A shared budget's invite items, by kind: 0 invites an editor, 1 a viewer (the code comes back in
 * the view model's invite); either closes the menu.
 */
public final class MenuItemLambda implements ActionCallback, lk1 {
    public final SharingViewModel viewModel;
    public final String budgetId;
    public final EntryMenuState menu;
    public final iu2 expanded;
    public final byte kind;

    public MenuItemLambda(SharingViewModel viewModel, String budgetId, EntryMenuState menu, iu2 expanded, byte kind) {
        this.viewModel = viewModel;
        this.budgetId = budgetId;
        this.menu = menu;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.invite(this.budgetId, this.kind == 0 ? MemberRole.EDITOR : MemberRole.VIEWER);
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
