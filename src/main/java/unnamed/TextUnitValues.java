/*
 * Decodes a packed TextUnit long: the low 32 bits hold the float value, and the unit bits are
 * compared with TextUnits' sp and em constants.
 */
package unnamed;

/** Reading a packed TextUnit (see TextUnits). */
public final class TextUnitValues {
    private TextUnitValues() {
    }

    public static float value(long unit) {
        // The cast keeps the low 32 bits, which TextUnits.pack fills with the float's raw bits.
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return (unit & TextUnits.UNIT_MASK) == TextUnits.UNIT_SP;
    }

    public static boolean isEm(long unit) {
        return (unit & TextUnits.UNIT_MASK) == TextUnits.UNIT_EM;
    }

    /** TextUnit.toString(). */
    public static String describe(long unit) {
        if (isSp(unit)) {
            return value(unit) + ".sp";
        }
        if (isEm(unit)) {
            return value(unit) + ".em";
        }
        // Reached when the unit bits are neither sp nor em, for example 0, and the value is not
        // printed.
        return "Unspecified";
    }
}
