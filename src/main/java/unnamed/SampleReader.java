/*
 * Reads from an AnchorBounds input at a position with flags, returning an int.
 */
package unnamed;

public interface SampleReader {
    int readSample(AnchorBounds input, long position, int flags);
}
