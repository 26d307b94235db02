/*
 * Composes one row per member, in list order. Each row shows the display name, or the uid when the
 * name is missing, beside the member's localized role. Only the owner gets tap targets, and never
 * on their own row. A tap writes that member into the shared removeState for the screen to act on.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

/**
 * The members of a shared budget, each with its role; "you" is the signed-in user. The owner may
 * tap another member, which puts that member in removeState (the screen then offers to remove them).
 */
public final class MembersListLambda implements Action2 {
    public final List members;
    public final String userId;
    public final boolean isOwner;
    public final PaywallColors colors;
    public final ActionHandlers actions;
    public final String budgetId;
    public final MutableStateHolder removeState;

    public MembersListLambda(List members, String userId, boolean isOwner, PaywallColors colors, ActionHandlers actions,
            String budgetId, MutableStateHolder removeState) {
        this.members = members;
        this.userId = userId;
        this.isOwner = isOwner;
        this.colors = colors;
        this.actions = actions;
        this.budgetId = budgetId;
        this.removeState = removeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionContext composer = (ActionContext) composerArg;
        int changed = (Integer) changedArg;
        // When shouldExecute refuses, the whole list is skipped through skipToGroupEnd and the
        // previous rows stay.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            for (int i = 0; i < members.size(); i++) {
                BudgetMember member = (BudgetMember) members.get(i);
                // A movable group keyed by uid keeps each row's composition state with its member
                // if the list reorders. It must close with endMovableGroup in the same iteration.
                composer.startMovableGroup(-1206396232, member.uid);
                // A divider comes before every row but the first, so n members get n - 1 dividers.
                if (i > 0) {
                    Material.itemDivider(0, composer);
                }
                Modifier row = LayoutKit.paddingXY(SizeModifiers.fillWidth, 16f, 12f);
                boolean self = member.uid.equals(userId);
                if (isOwner && !self) {
                    row = ClickModifiers.clickable(row, false, null, new Role(0), () -> {
                        removeState.setValue(member);
                        return Unit.INSTANCE;
                    }, 1);
                }
                // A null or empty displayName falls back to the uid: a member with displayName ""
                // and uid "u1" shows "u1".
                String name = member.displayName == null || member.displayName.isEmpty() ? member.uid : member.displayName;
                String role = RoleLabels.label(member.role, composer);
                ComposeUi.row(composer, row, Arrangement.Start, BiasAlignment.CenterVertically, c -> {
                    ComposeUi.text(c, name, RowWeights.INSTANCE.weight(xq2.a, 1f, true),
                            new TextPayload(name, colors.textColor, TextUnits.sp(16), self, 1, 2));
                    ComposeUi.text(c, role, null, new TextPayload(role, colors.textSecondary, TextUnits.sp(14), false, 1, 2));
                });
                composer.endMovableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
