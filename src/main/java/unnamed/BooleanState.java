/*
 * Holds a named boolean state for a FlagStore owner. The default given at construction is kept
 * apart from the current value, which stays false until setValue runs.
 */
package unnamed;

public final class BooleanState extends StateBase {
    public volatile boolean value;
    public final boolean initialValue;

    public BooleanState(String name, FlagStore stateOwner, boolean initialValue) {
        super(name, stateOwner);
        this.initialValue = initialValue;
    }

    @Override
    public final Object initialValue() {
        return Boolean.valueOf(initialValue);
    }

    @Override
    public final Object value() {
        return Boolean.valueOf(value);
    }

    @Override
    public final void setValue(Object newValue) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        value = ((Boolean) newValue).booleanValue();
    }
}
