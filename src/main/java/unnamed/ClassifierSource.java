package unnamed;

/** Where a text's classification comes from. */
public interface ClassifierSource {
}
