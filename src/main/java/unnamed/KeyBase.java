package unnamed;

/** Base of the value keys; subclasses define equality. */
public abstract class KeyBase {
}
