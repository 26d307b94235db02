package unnamed;

/** Checks a painter against an owner, and whether an owner is available. */
public interface NodeValidator {
    boolean validate(Painter painter, ComposerConstants owner);

    boolean isAvailable(ComposerConstants owner);
}
