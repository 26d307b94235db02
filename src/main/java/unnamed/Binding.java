package unnamed;

/** A binding of a provider (ProviderBinding). */
public interface Binding {
}
