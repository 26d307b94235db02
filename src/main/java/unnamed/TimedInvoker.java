/*
 * Holds the arguments for a footer link and, on each invocation, passes them together with the
 * given context to UiHelpers.footerLink, then returns the unit value.
 */
package unnamed;

public final class TimedInvoker implements  TwoArgFunction {
    public final String tag;
    public final byte unit;
    public final byte count;
    public final long delay;
    public final UiModifier target;
    public final ActionCallback callback;

    public TimedInvoker(String tag, int unit, int count, long delay, UiModifier target, ActionCallback callback, int mask) {
        this.tag = tag;
        // unit and count are narrowed to byte, so values outside -128 to 127 wrap.
        this.unit = (byte)unit;
        this.count = (byte)count;
        this.delay = delay;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object context, Object changed) {
        ActionContext actionContext = (ActionContext)context;
        // The flags are a fixed constant rather than derived from any field, and the second invoke
        // argument is ignored.
        int flags = Flags.encode(49);
        UiHelpers.footerLink(this.tag, this.unit, this.count, this.delay, this.target, this.callback, actionContext, flags);
        return UnitValue.INSTANCE;
    }
}
