/*
 * Handles a menu-item click by saving the chosen theme mode on the settings view model and then
 * hiding the menu.
 */
package unnamed;

import kotlin.Unit;

/** A theme menu item's click (kind 20): stores the mode, then closes the menu. */
public final class ThemeCallback implements ActionCallback {
    public final SettingsViewModel settings;
    public final ThemeMode mode;
    public final MemberActions menuState;
    public final byte kind;

    public ThemeCallback(SettingsViewModel settings, ThemeMode mode, MemberActions menuState, byte kind) {
        this.settings = settings;
        this.mode = mode;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        settings.setTheme(mode);
        // Clearing the expanded flag after storing the mode closes the menu only once the choice
        // is saved.
        menuState.setValue(false);
        return Unit.INSTANCE;
    }
}
