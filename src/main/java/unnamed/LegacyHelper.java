package unnamed;

/** A fresh helper made on each get of a MultiPurposeHandler of type 4. */
public final class LegacyHelper {
}
