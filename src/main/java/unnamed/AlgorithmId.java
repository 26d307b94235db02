/*
 * Pairs an algorithm's numeric code with its name and prints both.
 */
package unnamed;

/**
 * A named algorithm identifier with its numeric code.
 */
public class AlgorithmId {
    public final int value;
    public final String name;

    public AlgorithmId(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The code is printed as at least four hex digits: name K and value 16 give K(0x0010).
        return String.format("%s(0x%04x)", name, value);
    }
}
