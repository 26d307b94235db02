/*
 * Holds the arguments for a text input dialog and, on each invocation, passes them together with
 * the given context to BudgetSharingUi.TextInputDialog, then returns the unit value.
 */
package unnamed;

public final class ParameterizedInvoker implements
 TwoArgFunction {
    public final String title;
    public final String initialValue;
    public final String placeholder;
    public final byte maxLength;
    public final ActionCallback onSubmit;
    public final String submitLabel;
    public final Callback onValueChange;
    public final short inputFlags;
    public final byte imeAction;

    public ParameterizedInvoker(String title, String initialValue, String placeholder, int maxLength, ActionCallback onSubmit, String
    submitLabel, Callback onValueChange, int inputFlags, int
                      imeAction) {
        this.title = title;
        this.initialValue = initialValue;
        this.placeholder = placeholder;
        // Narrowed to a byte when stored, so a maxLength above 127 wraps; for example, 200 is
        // stored as -56.
        this.maxLength = (byte)maxLength;
        this.onSubmit = onSubmit;
        this.submitLabel = submitLabel;
        this.onValueChange = onValueChange;
        // Narrowed to a short, so only the low 16 bits of inputFlags are kept.
        this.inputFlags = (short)inputFlags;
        this.imeAction = (byte)imeAction;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        ActionContext actionContext = (ActionContext)context;
        // Bit 0 is forced on in the stored flags before they are encoded, whatever the constructor
        // received; the second invoke argument is not used.
        int flags = Flags.encode(this.inputFlags | 1);
        BudgetSharingUi.TextInputDialog(this.title, this.initialValue, this.placeholder, this.maxLength, this.onSubmit, this.submitLabel, this.onValueChange, actionContext, flags, this.imeAction);
        return UnitValue.INSTANCE;
    }
}
