/*
 * Binding that pairs a ProviderSource with a byte type tag, both fixed at construction.
 */
package unnamed;

public final class ProviderBinding implements Binding {
    public final byte type;
    public final ProviderSource provider;

    public ProviderBinding(ProviderSource providerSource, byte type) {
        this.type = type;
        this.provider = providerSource;
    }
}
