package unnamed;

/** The applier a change list's operations act on. */
public interface WriteContext {
}
