/*
 * Compose-style rendering helpers. render fills the available space with a top-start box whose
 * content the state draws from the settings. accountTypePicker lays out a full-width column with
 * one clickable radio row for each option.
 */
package unnamed;

/** The currency settings screen (its state's content) and the account-type picker. */
public final class CurrencySettingsScreen {
    private CurrencySettingsScreen() {
    }

    public static void render(CurrencyState state, CurrencySettings settings, ActionContext composer, int changed) {
        ComposeUi.box(composer, SizeModifiers.fillSize, BiasAlignment.TopStart, false, c -> state.content(settings, c));
    }

    /** One radio row an option; onClick gets the option picked. */
    public static void accountTypePicker(AccountTypeState state, Callback2 onClick, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1871270297);
        ComposeUi.column(composer, SizeModifiers.fillWidth, Arrangement.Top, BiasAlignment.Start, col -> {
            for (String option : state.options) {
                // One lambda serves as both the row's click and the radio button's, so either
                // reports the same option.
                kotlin.jvm.functions.Function0<Object> pick = () -> onClick.invoke(option);
                ComposeUi.row(col, SizeModifiers.fillWidth.then(new ClickableElement(true, null, new Role(3), pick)), Arrangement.Start,
                        BiasAlignment.CenterVertically, row -> {
                            // Only the option equal to state.selected shows as checked; a null
                            // selection checks none.
                            ComposeUi.radioButton(row, option.equals(state.selected), pick, null, true);
                            ComposeUi.text(row, option, null, null);
                        });
            }
        });
        composer.endReplaceGroup();
    }
}
