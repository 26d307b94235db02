package unnamed;

/** Pixel density and font scale, for converting dp and sp to pixels. */
public interface Scale {
    float getDensity();

    float getFontScale();
}
