package unnamed;

/** The builder of a proto Value. */
public class ValueBuilder extends ProtoBuilder {
    public ValueBuilder(Value defaultInstance) {
        super(defaultInstance);
    }

    /** Starts over from an empty Value. */
    public final ValueBuilder clear() {
        this.instance = this.defaultInstance.newMutableInstance();
        return this;
    }
}
