package unnamed;

/** The one value a lambda returns where no real value exists. */
public enum PlaceholderValue {
    INSTANCE
}
