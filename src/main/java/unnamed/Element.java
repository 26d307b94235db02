package unnamed;

/** Something that turns into its result on demand. */
public interface Element {
    Object toResult();
}
