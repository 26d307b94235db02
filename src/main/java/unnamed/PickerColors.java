package unnamed;

/** The date picker's colours (the stand-in draws with the theme's own). */
public final class PickerColors {
}
