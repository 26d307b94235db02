package unnamed;

/** A key no parser knows, kept in its stored form for its type's key manager (Tink's LegacyProtoKey). */
public final class LegacyKey extends ParsedKey {
    public final SerializedKeyData serialization;

    public LegacyKey(SerializedKeyData serialization) {
        this.serialization = serialization;
    }
}
