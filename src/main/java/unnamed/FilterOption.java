package unnamed;

/** Which records the search shows. */
public enum FilterOption {
}
