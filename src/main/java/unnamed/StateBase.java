package unnamed;

/** A named flag of the measurement library: its default and its current value. */
public abstract class StateBase {
    public final String name;
    public final FlagStore owner;

    public StateBase(String name, FlagStore owner) {
        this.name = name;
        this.owner = owner;
    }

    public abstract Object initialValue();

    public abstract Object value();

    public abstract void setValue(Object newValue);
}
