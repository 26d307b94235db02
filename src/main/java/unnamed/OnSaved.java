package unnamed;

import kotlin.Unit;

/** A screen's navigation callback; kind 23 opens the language screen from the settings. */
public final class OnSaved implements ActionCallback, Callback2 {
    public final Object target;
    public final byte kind;

    public OnSaved(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((SettingsActions) target).openLanguage.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
