package unnamed;

import kotlin.Unit;

/**
 * kind 14: the content of an expanded card, shown inside AnimatedVisibility. kind 23: the
 * settings' language row, which opens the language screen (as a click with or without argument).
 */
public final class OnSaved implements ThreeArgLambda, ActionCallback, Callback2 {
    public final byte kind;
    public final Object content;

    public OnSaved(Object content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeUi.invoke(content, (ActionContext) composer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        ((SettingsActions) content).openLanguage.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
