package unnamed;

import kotlin.text.CharsKt;

public final class RadixCheck {
    private RadixCheck() {
    }

    /** The radix, when it lies in 2..36; IllegalArgumentException otherwise. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
