/*
 * A font weight held as an int and checked when it is built. Equality, hash and text all follow
 * that int.
 */
package unnamed;

/** A font weight from 1 to 1000 (400 normal, 700 bold). */
public class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight BOLD = new FontWeight(700);

    public final int value;

    public FontWeight(int value) {
        // Both ends are allowed: 1 and 1000 pass, while 0 and 1001 go to
        // ColorStub.throwIllegalArgument.
        if (value < 1 || value > 1000) {
            ColorStub.throwIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FontWeight && ((FontWeight) other).value == value);
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, so equal weights hash alike.
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
