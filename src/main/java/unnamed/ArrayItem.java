package unnamed;

/** One item of an ArrayBase. */
public interface ArrayItem {
}
