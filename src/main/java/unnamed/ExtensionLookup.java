package unnamed;

/** The extensions a parse may meet (ExtensionRegistryLite); the messages here declare none. */
public final class ExtensionLookup {
    public static final ExtensionLookup EMPTY = new ExtensionLookup();
}
