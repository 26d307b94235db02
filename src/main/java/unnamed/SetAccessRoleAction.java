/*
 * Dispatches a sharing change for one member email of a shared budget. Action 0 toggles the
 * member's mute flag, action 1 sets the role to editor, and any other byte sets viewer. Every
 * branch hands a coroutine to the view model and returns Unit.
 */
package unnamed;

public final class SetAccessRoleAction implements ActionCallback {
    public final byte action;
    public final ShareViewModel viewModel;
    public final String email;
    public final SharedBudgetInfo share;

    public SetAccessRoleAction(ShareViewModel viewModel, String email, SharedBudgetInfo share, byte action) {
        this.action = action;
        this.viewModel = viewModel;
        this.email = email;
        this.share = share;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        kotlin.Unit unit = UnitResult.INSTANCE;
        SharedBudgetInfo share = this.share;
        switch (action) {
            case 0: {
                // The new mute flag is the inverse of share.muted, so a muted share becomes
                // unmuted.
                boolean flag = !share.muted;
                String email = this.email;
                // getClass throws NullPointerException for a null email before anything is
                // dispatched.
                email.getClass();
                ShareViewModel viewModel = this.viewModel;
                viewModel.dispatch(new ToggleMuteEvent(viewModel, email, flag, null));
                return unit;
            }
            case 1: {
                String gid = share.walletGid;
                String email = this.email;
                email.getClass();
                // Role changes also require a non-null wallet gid.
                gid.getClass();
                ShareViewModel viewModel = this.viewModel;
                viewModel.dispatch(new DataSyncCoroutine(viewModel, email, "editor", gid, null));
                return unit;
            }
            default: {
                String gid = share.walletGid;
                String email = this.email;
                email.getClass();
                gid.getClass();
                ShareViewModel viewModel = this.viewModel;
                viewModel.dispatch(new DataSyncCoroutine(viewModel, email, "viewer", gid, null));
                return unit;
            }
        }
    }
}
