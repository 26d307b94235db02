/*
 * Lookup table from Modes ordinals to switch labels: ordinals[i] is the label for the constant
 * with ordinal i, so ordinal 3 gives 1 and ordinal 0 gives 6. Indexes never assigned stay 0, and
 * each assignment has its own catch, so one failure does not skip the rest.
 */
package unnamed;

public abstract class OrdinalSwitchMap {
    public static final int[] ordinals = new int[Modes.values().length];

    static {
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
