package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite.Builder: builds a message in instance, copying it first
 * when a built (immutable) message would otherwise change.
 */
public class ProtoBuilder {
    public final ProtoMessage defaultInstance;
    public ProtoMessage instance;

    public ProtoBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void copyOnWrite() {
        if (!this.instance.isMutable()) {
            ProtoMessage copy = this.defaultInstance.newMutableInstance();
            SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, this.instance);
            this.instance = copy;
        }
    }

    /** The message as built so far; later changes go to a copy. */
    public final ProtoMessage buildPartial() {
        if (this.instance.isMutable()) {
            this.instance.makeImmutable();
        }
        return this.instance;
    }

    public final ProtoMessage build() {
        ProtoMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw new UnfinishedMessageException(result);
        }
        return result;
    }
}
