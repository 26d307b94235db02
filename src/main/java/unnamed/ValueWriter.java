package unnamed;

/** Takes a value for a key (a ruler's position in a layout). */
public interface ValueWriter {
    void put(Object key, int value);
}
