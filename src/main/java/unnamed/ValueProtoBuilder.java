package unnamed;

/** Value's builder as newBuilder gives it, with the reference setter. */
public final class ValueProtoBuilder extends ValueBuilder {
    public ValueProtoBuilder(Value defaultInstance) {
        super(defaultInstance);
    }

    public ValueProtoBuilder setReferenceValue(String value) {
        copyOnWrite();
        ((Value) this.instance).setReferenceValue(value);
        return this;
    }
}
