package unnamed;

/** The source a ProviderBinding binds. */
public interface ProviderSource {
}
