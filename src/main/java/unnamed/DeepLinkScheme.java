package unnamed;

/** How a join link reached the app: the app's own scheme, or the web address. */
public enum DeepLinkScheme {
    SCHEME,
    UNIVERSAL
}
