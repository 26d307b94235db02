/*
 * Invoked by the composer with a changed bitmask. It either skips its group or lays out a padded,
 * full-width column holding the name and role texts. When the user is the owner, a click writes
 * true into the shared headerState.
 */
package unnamed;

import kotlin.Unit;

/**
 * The shared budget screen's header: the budget's name and the user's role in it. The owner may
 * tap it, which sets headerState (the screen then offers the budget's settings).
 */
public final class BudgetHeaderLambda implements Action2 {
    public final SharedBudget budget;
    public final boolean isOwner;
    public final MutableStateHolder headerState;

    public BudgetHeaderLambda(SharedBudget budget, boolean isOwner, MutableStateHolder headerState) {
        this.budget = budget;
        this.isOwner = isOwner;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when changed & 3 is 2, e.g. changed 6, and true
        // otherwise, e.g. changed 0 or 3.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = LayoutKit.paddingAll(SizeModifiers.fillWidth, 16f);
            if (isOwner) {
                // Only the owner's header is clickable, and the click only sets headerState; the
                // screen that reads that state does the rest.
                modifier = ClickModifiers.clickable(modifier, false, null, new Role(0), () -> {
                    headerState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, 1);
            }
            String role = RoleLabels.label(budget.getRole(), composer);
            ComposeUi.column(composer, modifier, Arrangement.Top, BiasAlignment.Start, c -> {
                // The name is set at 20 sp, and the role is set at 14 sp in
                // PaywallColors.MUTED_COLOR.
                ComposeUi.text(c, budget.getName(), null, new TextPayload(budget.getName(), 0L, TextUnits.sp(20), true, 2, 2));
                ComposeUi.text(c, role, null, new TextPayload(role, PaywallColors.MUTED_COLOR, TextUnits.sp(14), false, 1, 2));
            });
        } else {
            // Skipping keeps the header content emitted on the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
