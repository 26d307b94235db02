package unnamed;

import kotlin.Unit;

/** Keyboard actions (KeyboardActionScope.() -> Unit); kind 12, the support form's Done, hides the keyboard. */
public final class KeyboardLambda implements nk1 {
    public final SoftwareKeyboardController keyboard;
    public final byte kind;

    public KeyboardLambda(SoftwareKeyboardController keyboard, byte kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        this.keyboard.hide();
        return Unit.INSTANCE;
    }
}
