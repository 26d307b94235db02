/*
 * Defines the compat insets types as one bit each and converts them. indexOf maps a single bit to
 * its slot in a per-type array, and toPlatformType translates a mask of compat bits into a
 * platform WindowInsets.Type mask, one bit at a time.
 */
package unnamed;

import android.view.WindowInsets;

/** WindowInsetsCompat.Type: the compat type bits, and the platform types they stand for. */
public final class InsetsTypes {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 1 << 1;
    public static final int CAPTION_BAR = 1 << 2;
    public static final int IME = 1 << 3;
    public static final int SYSTEM_GESTURES = 1 << 4;
    public static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    public static final int TAPPABLE_ELEMENT = 1 << 6;
    public static final int DISPLAY_CUTOUT = 1 << 7;
    /** The number of type bits a per-type array holds. */
    public static final int SIZE = 10;

    private InsetsTypes() {
    }

    /** The index of a single type bit in a per-type array. */
    public static int indexOf(int type) {
        // Counts trailing zero bits, so NAVIGATION_BARS (2) gives index 1 and DISPLAY_CUTOUT (128)
        // gives 7. A mask with several bits gives the index of its lowest bit, and 0 gives 32.
        return Integer.numberOfTrailingZeros(type);
    }

    public static int toPlatformType(int typeMask) {
        // Starts at zero and ORs in the platform type for each compat bit that is set, so a mask
        // of 0 maps to 0 and any bit not tested below is dropped.
        int result = 0;
        if ((typeMask & STATUS_BARS) != 0) {
            result |= WindowInsets.Type.statusBars();
        }
        if ((typeMask & NAVIGATION_BARS) != 0) {
            result |= WindowInsets.Type.navigationBars();
        }
        if ((typeMask & CAPTION_BAR) != 0) {
            result |= WindowInsets.Type.captionBar();
        }
        if ((typeMask & IME) != 0) {
            result |= WindowInsets.Type.ime();
        }
        if ((typeMask & SYSTEM_GESTURES) != 0) {
            result |= WindowInsets.Type.systemGestures();
        }
        if ((typeMask & MANDATORY_SYSTEM_GESTURES) != 0) {
            result |= WindowInsets.Type.mandatorySystemGestures();
        }
        if ((typeMask & TAPPABLE_ELEMENT) != 0) {
            result |= WindowInsets.Type.tappableElement();
        }
        if ((typeMask & DISPLAY_CUTOUT) != 0) {
            result |= WindowInsets.Type.displayCutout();
        }
        return result;
    }
}
