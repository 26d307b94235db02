package unnamed;

import java.security.GeneralSecurityException;

/** A key as Tink stores it (ProtoKeySerialization): its type URL, proto value, material, prefix type and id. */
public final class SerializedKeyData {
    public final String typeUrl;
    public final KeyBytes value;
    public final MaterialType materialType;
    public final PrefixType prefixType;
    public final Integer idRequirement;

    private SerializedKeyData(String typeUrl, KeyBytes value, MaterialType materialType, PrefixType prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.materialType = materialType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    /** A RAW key has no id; every other prefix type needs one. */
    public static SerializedKeyData create(String typeUrl, KeyBytes value, MaterialType materialType, PrefixType prefixType,
            Integer idRequirement) throws GeneralSecurityException {
        if (prefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new SerializedKeyData(typeUrl, value, materialType, prefixType, idRequirement);
    }
}
