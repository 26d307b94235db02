/*
 * Composes one of two groups of settings rows, picked by the kind that the chosen constructor
 * fixes. Both groups read and act through the shared ActionHandlers, keyed by budgetId. Kind 0
 * reads the mute flag, writes it back from the switch, then composes the handlers' sync row. Kind
 * 1 composes two invite rows, each calling the invite handler with a fixed role.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;

/**
 * Rows of a shared budget's settings. Kind 0 (budget, actions, budget id): the switch muting the
 * budget's notifications. Kind 1 (actions, budget id, budget), for the owner: invite an editor or
 * a viewer.
 */
public final class MemberRowLambda implements Action2 {
    /**
     * The constructors set this only to 0 or 1; invoke treats any nonzero value as the invite
     * rows.
     */
    public final byte kind;
    public final SharedBudget budget;
    public final ActionHandlers actions;
    public final String budgetId;

    public MemberRowLambda(SharedBudget budget, ActionHandlers actions, String budgetId) {
        this.kind = 0;
        this.budget = budget;
        this.actions = actions;
        this.budgetId = budgetId;
    }

    public MemberRowLambda(ActionHandlers actions, String budgetId, SharedBudget budget) {
        this.kind = 1;
        this.budget = budget;
        this.actions = actions;
        this.budgetId = budgetId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // Composes only when shouldExecute allows it, given the low bit of changed and whether its
        // two low bits differ from 2. Otherwise skipToGroupEnd keeps the previous rows.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (kind == 0) {
                String mute = StringResources.string(R.string.shared_mute, composer);
                // Read once per composition. The switch shows this captured value, and a toggle
                // only calls setMuted with the new one, so the switch changes once recomposition
                // reads the updated flag.
                boolean muted = actions.isMuted.invoke(budgetId);
                ComposeUi.row(composer, LayoutKit.paddingXY(SizeModifiers.fillWidth, 16f, 8f), Arrangement.Start,
                        BiasAlignment.CenterVertically, c -> {
                            ComposeUi.checkable(c, TogglePayload.SWITCH, muted, value -> {
                                actions.setMuted.invoke(budgetId, (Boolean) value);
                                return Unit.INSTANCE;
                            }, RowWeights.INSTANCE.weight(xq2.a, 1f, true).then(new SemanticsElement(false,
                                    new DaoQueryFunction(mute, (byte) 1))), true);
                        });
                ComposeUi.invoke(actions.syncRow, composer);
            } else {
                // The divider goes only between the two invite rows, with the editor row first.
                inviteRow(R.string.shared_invite_editor, MemberRole.EDITOR, composer);
                Material.itemDivider(0, composer);
                inviteRow(R.string.shared_invite_viewer, MemberRole.VIEWER, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The tap lambda captures role, so each row invites with its own role for this budgetId.
     */
    private void inviteRow(int label, MemberRole role, ActionContext composer) {
        String text = StringResources.string(label, composer);
        TextComposable.text(text, ClickModifiers.clickable(LayoutKit.paddingXY(SizeModifiers.fillWidth, 16f, 14f), false,
                null, new Role(0), () -> {
                    actions.invite.invoke(budgetId, role);
                    return Unit.INSTANCE;
                }, 1), PaywallColors.TEXT, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                262136);
    }
}
