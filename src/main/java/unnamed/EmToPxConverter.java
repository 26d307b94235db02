/*
 * Scales a packed font size by an em multiplier. The multiplier must be in em and the size must
 * not be. A size with no unit bits falls back to DEFAULT_FONT_SIZE, and the result keeps the unit
 * bits of whichever size was scaled.
 */
package unnamed;

public abstract class EmToPxConverter {
    public static final long DEFAULT_FONT_SIZE = TextUnits.sp(14);

    /**
     * j is the font size and j2 is the em multiplier, both packed text-unit longs.
     */
    public static final long convertEmToPx(long j, long j2) {
        if (!TextUnitValues.isEm(j2)) {
            ColorStub.throwIllegalArgument(ComposerSetter.concat("The multiplier must be in em, but was ", TextUnitValues.describe(j2), "."));
            return 0L;
        }
        if (!TextUnitValues.isEm(j)) {
            // unit type bits of the packed font size
            long j3 = j & 1095216660480L;
            // With no unit bits set, the default is scaled instead: a multiplier of 1.5 on the 14
            // default packs 21 with the default's unit bits.
            if (j3 == 0) {
                float multiplier = TextUnitValues.value(j2);
                TextUnits.checkArithmetic(DEFAULT_FONT_SIZE);
                return TextUnits.pack(TextUnitValues.value(DEFAULT_FONT_SIZE) * multiplier, DEFAULT_FONT_SIZE & 1095216660480L);
            }
            float multiplier = TextUnitValues.value(j2);
            TextUnits.checkArithmetic(j);
            return TextUnits.pack(TextUnitValues.value(j) * multiplier, j3);
        }
        // Reached only when the size itself is in em, which has no non-em base to scale.
        ColorStub.throwIllegalState(ComposerSetter.concat("Cannot convert Em to Px when style.fontSize is Em (", TextUnitValues.describe(j2), "). Please declare the style.fontSize with Sp units instead."));
        return 0L;
    }
}
