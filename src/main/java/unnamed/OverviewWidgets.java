package unnamed;

import kotlin.jvm.functions.Function0;

/** The overview's period switcher and its header. */
public final class OverviewWidgets {
    private OverviewWidgets() {
    }

    /** The period's title between a previous and a next arrow, each enabled when there is one. */
    public static void periodSwitcher(String title, boolean hasPrevious, boolean hasNext, Function0<?> onPrevious, Function0<?> onNext,
            Modifier modifier, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1206287127);
        ComposeUi.row(composer, Padding.paddingSymmetric(modifier == null ? SizeKt.a : modifier, 8f, 0f), Arrangement.Start,
                BiasAlignment.CenterVertically, row -> {
                    ComposeUi.textButton(row, "\u2039", onPrevious, null, 0L, hasPrevious);
                    ComposeUi.text(row, title, RowWeights.INSTANCE.weight(xq2.a, 1f, true), null);
                    ComposeUi.textButton(row, "\u203a", onNext, null, 0L, hasNext);
                });
        composer.endReplaceGroup();
    }

    /**
     * The header: the title and the amount (each with its tap), and, when there are wallets, the
     * toggle that expands the content below them.
     */
    public static void header(String title, String amount, Function0<?> onTitle, Function0<?> onAmount, Modifier modifier, boolean hasWallets,
            boolean isExpanded, Function0<?> onToggle, Object content, ActionContext composer, int changed, int defaults) {
        composer.startReplaceGroup(-1866915071);
        ComposeUi.column(composer, modifier, Arrangement.Top, BiasAlignment.Start, column -> {
            ComposeUi.text(column, title, ClickableKt.r(xq2.a, true, null, null, onTitle, 14), null);
            ComposeUi.text(column, amount, ClickableKt.r(xq2.a, true, null, null, onAmount, 14), null);
            if (hasWallets) {
                ComposeUi.textButton(column, isExpanded ? "\u25b4" : "\u25be", onToggle, null, 0L, true);
            }
            ComposeUi.invoke(content, ColumnWeights.scope, column);
        });
        composer.endReplaceGroup();
    }
}
