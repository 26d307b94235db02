package unnamed;

/** Parameters as Tink stores them (a key template): the key type URL, the key format proto and the prefix type. */
public final class ParametersTemplate {
    public final String typeUrl;
    public final KeyBytes value;
    public final PrefixType prefixType;

    public ParametersTemplate(String typeUrl, KeyBytes value, PrefixType prefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefixType = prefixType;
    }
}
