package unnamed;

/** The owner of an ArrayBase's items. */
public interface ArrayOwner {
}
