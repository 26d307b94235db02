package unnamed;

/** A key missing on one side (MissingOnServer). */
public interface MissingKey {
}
