package unnamed;

/** The remember manager a change list's operations report remembered and forgotten values to. */
public interface SourceText {
}
