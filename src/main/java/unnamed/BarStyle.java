package unnamed;

import android.content.res.Resources;

/**
 * SystemBarStyle: a bar's scrims for light and dark mode, its night mode (0 = follow the system,
 * which leaves the bar transparent) and how dark mode is detected.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Callback detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Callback detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public final int scrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == 0) {
            return 0;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
