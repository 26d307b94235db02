/*
 * Draws three form selectors, each in its own replace group. typeSelector lays out the category
 * types in a row and marks the one equal to current. colorSelector splits COLORS into rows of
 * clickable patches. signToggle shows a minus or plus button. None of them keeps state: each
 * reports a tap through its callback, and the caller supplies the new value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The forms' selectors: expense/income, a category's colour, and a balance's sign. */
public final class SelectorControls {
    /** The colours a category can take. */
    public static final String[] COLORS = {"#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688", "#4CAF50", "#FF9800",
            "#795548", "#607D8B"};

    private SelectorControls() {
    }

    /** Expense and income side by side, the current one selected; a tap sets the type through onSelect. */
    public static void typeSelector(Object current, Function1<?, ?> onSelect, int expenseLabel, int incomeLabel, Modifier modifier,
            ActionContext composer, int changed) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> select = (Function1<Object, Object>) onSelect;
        // Both labels are resolved once, before the row, so each option only has to choose between
        // two strings.
        String expense = StringResources.get(expenseLabel, composer);
        String income = StringResources.get(incomeLabel, composer);
        composer.startReplaceGroup(-1594405127);
        ComposeUi.row(composer, modifier, Arrangement.Start, BiasAlignment.CenterVertically, row -> {
            for (CategoryType type : CategoryType.values()) {
                // A movable group keyed by the type's ordinal keeps each option's slots tied to
                // that type.
                row.startMovableGroup(type.ordinal(), type);
                // Any type other than EXPENSE takes the income label.
                String label = type == CategoryType.EXPENSE ? expense : income;
                Spacer.option(RowWeights.INSTANCE, type == current, () -> select.invoke(type), null, null, true, null, null, null, null,
                        (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, flags) -> {
                            ComposeUi.text((ActionContext) c, label, null, null);
                            return kotlin.Unit.INSTANCE;
                        }, row, 0, 16);
                row.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** The colours as patches in rows of five, each showing its code (its word: the current one marked); a tap picks one. */
    public static void colorSelector(String current, Function1<?, ?> onSelect, ActionContext composer, int changed) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> select = (Function1<Object, Object>) onSelect;
        composer.startReplaceGroup(1402830417);
        ComposeUi.column(composer, Padding.paddingSymmetric(SizeKt.a, 16f, 0f), new SpacedAligned(8f, true, null), BiasAlignment.Start, column -> {
            // start steps by five, so ten colours give rows starting at 0 and 5. If the count is
            // not a multiple of five, the last row is shorter, because the copy below stops at
            // COLORS.length.
            for (int start = 0; start < COLORS.length; start += 5) {
                // from is a fixed copy of start, since the row lambda cannot capture a loop
                // variable that keeps changing.
                int from = start;
                ComposeUi.row(column, null, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
                    for (String color : java.util.Arrays.copyOfRange(COLORS, from, Math.min(from + 5, COLORS.length))) {
                        // Each patch's group is keyed by its colour code, so the group follows the
                        // colour.
                        row.startMovableGroup(color.hashCode(), color);
                        Modifier patch = BackgroundKt.j(new SizeElement(28f, 28f, Float.NaN, Float.NaN), AppColors.parse(color), RoundedCornerShapeKt.a);
                        // The comparison ignores case, so a current of "#f44336" still puts a
                        // check mark before "#F44336".
                        String word = color.equalsIgnoreCase(current) ? "\u2713" + color : color;
                        ComposeUi.box(row, ClickableKt.r(patch, true, color, null, () -> select.invoke(color), 14).then(new PaddingElement(6f, 4f, 6f, 4f, true)),
                                BiasAlignment.Center, false, c -> ComposeUi.text(c, word, null,
                                        new TextPayload(word, 0xFFFFFFFFL << 32, s83.x(12), false, 1, 1)));
                        row.endMovableGroup();
                    }
                });
            }
        });
        composer.endReplaceGroup();
    }

    /** The balance's sign: a tap on it flips it. */
    public static void signToggle(int changed, Function0<?> onToggle, ActionContext composer, Modifier modifier, boolean negative) {
        composer.startReplaceGroup(-344921573);
        // Shows the minus sign U+2212 when negative is true. The tap only calls onToggle, and the
        // caller flips the value.
        ComposeUi.textButton(composer, negative ? "\u2212" : "+", onToggle, modifier, 0L, true);
        composer.endReplaceGroup();
    }
}
