package unnamed;

/** Kotlin's NotImplementedError: a member the generated class does not provide. */
public final class MissingImplementationError extends Error {
    public MissingImplementationError(String member) {
        super("An operation is not implemented: " + member);
    }
}
