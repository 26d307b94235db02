package unnamed;

import kotlin.Unit;

/**
 * Takes typed text into a remembered field; kind 4 is the starting balance's amount, which keeps
 * only digits and at most one decimal separator (other input leaves the amount as it was).
 */
public final class TextChangeAction implements ValueCallback, nk1 {
    public final MutableValue state;
    public final byte kind;

    public TextChangeAction(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        int separators = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!AmountParser.symbols.contains(c)) {
                return Unit.INSTANCE;
            }
            if (c == '.' || c == ',') {
                separators++;
            }
        }
        if (separators <= 1) {
            this.state.setValue(text);
        }
        return Unit.INSTANCE;
    }
}
