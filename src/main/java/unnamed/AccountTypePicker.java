/*
 * Draws the wallet form's two pickers: a padded row with one option per WalletType, and a padded
 * column with one radio row per valid budget. Each entry sits in a movable group keyed by its type
 * or budget id, so entries keep their state if the list reorders. Both pickers cast onSelect to an
 * untyped function and call it with the picked type or budget id.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The wallet form's pickers: its type and, for a new wallet, its budget. */
public final class AccountTypePicker {
    private AccountTypePicker() {
    }

    /**
     * Turns a constant name into a sentence-case label, so BANK_CARD becomes "bank card" and then
     * "Bank card"; it relies on the name being non-empty.
     */
    private static String label(WalletType type) {
        String name = type.name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** The wallet types side by side, the current one selected; a tap sets it. */
    public static void typePicker(AccountTypeOption current, Function1<?, ?> onSelect, ActionContext composer, int changed) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> select = (Function1<Object, Object>) onSelect;
        composer.startReplaceGroup(-1160853377);
        ComposeUi.row(composer, Padding.paddingSymmetric(SizeKt.a, 16f, 0f), Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            for (WalletType type : WalletType.values()) {
                row.startMovableGroup(type.ordinal(), type);
                String text = label(type);
                // type == current compares by identity, so the option shows as selected only when
                // current is that very constant; a null current selects none.
                Spacer.option(RowWeights.INSTANCE, type == current, () -> select.invoke(type), null, null, true, null, null, null, null,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                            ComposeUi.text((ActionContext) c, text, null, null);
                            return kotlin.Unit.INSTANCE;
                        }, row, 0, 16);
                row.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** The budgets the user may write to, the one named selected selected; a tap hands its id to onSelect. */
    public static void budgetPicker(List items, String selected, Function1<?, ?> onSelect, ActionContext composer, int changed) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> select = (Function1<Object, Object>) onSelect;
        composer.startReplaceGroup(1750713411);
        ComposeUi.column(composer, Padding.paddingSymmetric(SizeKt.a, 16f, 0f), Arrangement.Top, BiasAlignment.Start, column -> {
            for (Object item : items) {
                BudgetItem budget = (BudgetItem) item;
                // Budgets that fail isValid are skipped before any group opens, so they leave no
                // entry.
                if (!budget.isValid()) {
                    continue;
                }
                // Keyed by the id's hash code, with the id itself as the group's data.
                column.startMovableGroup(budget.id.hashCode(), budget.id);
                ComposeUi.row(column, ClickableKt.r(SizeKt.a, true, budget.name, null, () -> select.invoke(budget.id), 14), Arrangement.Start,
                        BiasAlignment.CenterVertically, row -> {
                            // The radio is checked when the budget's name equals selected, while a
                            // tap hands over the id.
                            ComposeUi.radioButton(row, budget.name.equals(selected), null, null, true);
                            ComposeUi.text(row, budget.name, null, null);
                        });
                column.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
