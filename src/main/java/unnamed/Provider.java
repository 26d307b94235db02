package unnamed;

/** javax.inject.Provider: gives an instance each time it is asked. */
public interface Provider {
    Object get();
}
