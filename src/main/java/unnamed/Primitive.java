package unnamed;

/** A crypto primitive built from a key. */
public interface Primitive {
}
