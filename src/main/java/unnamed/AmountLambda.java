/*
 * Draws the currency symbol of the account form's current currency as text in the palette's muted
 * colour.
 */
package unnamed;

/** Amount field decorations, picked by kind: 7 the opening balance's currency symbol. */
public final class AmountLambda implements Action2 {
    public final PaywallColors palette;
    public final fg4 formState;
    public final byte kind;

    public AmountLambda(PaywallColors palette, fg4 formState, byte kind) {
        this.palette = palette;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The form state is read on each invocation, so a change of currency shows up at the next
        // composition.
        CurrencyInfo currency = ((AccountFormState) formState.getValue()).currency;
        // With no currency chosen, empty text is shown, not a symbol.
        ComposeUi.text((ActionContext) composer, currency == null ? "" : currency.symbol, null,
                new TextPayload(currency == null ? "" : currency.symbol, palette.textMuted, 0L, false, 1, 1));
        return kotlin.Unit.INSTANCE;
    }
}
