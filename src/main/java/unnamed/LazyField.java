package unnamed;

/** A message field kept as its bytes until it is first read. */
public class LazyField {
}
