package unnamed;

import kotlin.Unit;

/**
 * Takes typed text into a remembered field: kind 7 as typed (the language search), kind 4 the
 * starting balance's amount, which keeps only digits and at most one decimal separator (other
 * input leaves the amount as it was).
 */
public final class TextChangeAction implements ValueCallback, nk1 {
    public final iu2 state;
    public final byte kind;

    public TextChangeAction(iu2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        if (this.kind == 7) {
            this.state.setValue(text);
            return Unit.INSTANCE;
        }
        int separators = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '.' || c == ',') {
                separators++;
            } else if (!Character.isDigit(c)) {
                return Unit.INSTANCE;
            }
        }
        if (separators <= 1) {
            this.state.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
