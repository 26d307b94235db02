package unnamed;

/** Gives a size. */
public interface SizeProvider {
    int size();
}
