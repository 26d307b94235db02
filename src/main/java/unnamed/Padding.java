package unnamed;

/** The padding and related modifiers under the names most screens use. */
public final class Padding {
    /** WindowInsets.systemBars, ime, and the insets a sheet pads its content by (navigation bars). */
    public static final InsetsType systemBars = InsetsType.SYSTEM_BARS;
    public static final InsetsType ime = InsetsType.IME;
    public static final InsetsType DEFAULT_INSETS = InsetsType.NAVIGATION_BARS;
    /** fillMaxWidth, fillMaxSize and wrapContentHeight. */
    public static final gb1 fillWidth = fc4.a;
    public static final gb1 fullWidth = fc4.a;
    public static final gb1 footerFill = fc4.a;
    public static final gb1 defaultConstraint = fc4.a;
    public static final gb1 contentFill = fc4.b;
    public static final WrapContentElement wrapHeight = new WrapContentElement(true);

    private Padding() {
    }

    private static UiModifier pad(Modifier modifier, float start, float top, float end, float bottom) {
        return (UiModifier) modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** modifier followed by other. */
    public static UiModifier then(Modifier modifier, Modifier other) {
        return (UiModifier) modifier.then(other);
    }

    public static UiModifier combine(Modifier modifier, Modifier other) {
        return then(modifier, other);
    }

    public static UiModifier constrain(Modifier modifier, Modifier constraint) {
        return then(modifier, constraint);
    }

    /** padding(PaddingValues). */
    public static UiModifier padding(Modifier modifier, Scope padding) {
        return (UiModifier) modifier.then(new PaddingValuesElement(padding));
    }

    public static UiModifier align(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier scoped(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier scopedModifier(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    public static UiModifier withPadding(Modifier modifier, Scope padding) {
        return padding(modifier, padding);
    }

    /** padding(all). */
    public static UiModifier paddingAll(Modifier modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical). */
    public static UiModifier symmetric(Modifier modifier, float horizontal, float vertical) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults (bit 0 horizontal, bit 1 vertical: 0dp). */
    public static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier paddingDp(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** padding(start, top, end, bottom). */
    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return pad(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults (bits 0 to 3: 0dp). */
    public static UiModifier only(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return pad(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static UiModifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return only(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return only(modifier, start, top, end, bottom, defaults);
    }

    /** PaddingValues(start, top, end, bottom) with defaults (bits 0 to 3: 0dp). */
    public static EdgePadding paddingValues(float start, float top, float end, float bottom, int defaults) {
        return new EdgePadding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** calculateStartPadding and calculateEndPadding. */
    public static float startPadding(Scope padding, Direction direction) {
        return direction == Direction.Ltr ? padding.calculateLeftPadding(direction) : padding.calculateRightPadding(direction);
    }

    public static float endPadding(Scope padding, Direction direction) {
        return direction == Direction.Ltr ? padding.calculateRightPadding(direction) : padding.calculateLeftPadding(direction);
    }

    /** windowInsetsPadding(insets). */
    public static UiModifier withInsets(Modifier modifier, InsetsType insets) {
        return (UiModifier) insets.padding(modifier);
    }

    /** DataStore's error for a file that cannot be opened: reported against its parent directory. */
    public static java.io.IOException storageError(String parent, java.io.FileNotFoundException cause) {
        java.io.File directory = parent == null ? null : new java.io.File(parent);
        String reason = directory == null || !directory.exists() ? "does not exist" : "is not writable";
        return new java.io.IOException("Unable to write to the data file: its directory " + parent + " " + reason, cause);
    }
}
