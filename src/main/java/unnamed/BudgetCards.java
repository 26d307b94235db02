package unnamed;

/** The wallets tab's summary cards. */
public final class BudgetCards {
    private BudgetCards() {
    }

    /**
     * A card: its title over its content ((Composer, Int) -> Unit), sized by modifier (a weight in
     * the cards' row) and tapped as onClick when one is given.
     */
    public static void card(String title, Modifier modifier, ActionCallback onClick, Object content, ActionContext composer,
            int changed, int defaults) {
        composer.startReplaceGroup(1067562199);
        PaywallColors colors = (PaywallColors) composer.consume(AppColors.local);
        Modifier m = modifier == null ? xq2.a : modifier;
        if (onClick != null) {
            m = m.then(new ClickableElement(true, null, new Role(0), onClick));
        }
        ComposeUi.surface(composer, m, new RoundShape(12.0F, false), colors.surface, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            ComposeUi.column((ActionContext) c, new PaddingElement(12f, 12f, 12f, 12f, true), Arrangement.Top, BiasAlignment.Start,
                    col -> {
                        ComposeUi.text(col, title, null, new TextPayload(title, colors.onSurfaceVariant, s83.x(13), false, 1, 2));
                        ComposeUi.invoke(content, col);
                    });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
