package unnamed;

/** A Provider under the name SingletonProvider implements. */
public interface ValueProvider extends Provider {
}
