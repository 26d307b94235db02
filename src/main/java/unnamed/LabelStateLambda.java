/*
 * Close action that can be called with no argument or with one, which it ignores; both forms run
 * the same reset.
 */
package unnamed;

import kotlin.Unit;

/** The search field's close button (kind 1): clears the query and ends searching. */
public final class LabelStateLambda implements ActionCallback, Callback2 {
    public final Label label;
    public final StateHolder searching;
    public final byte kind;

    public LabelStateLambda(Label label, StateHolder searching, byte kind) {
        this.label = label;
        this.searching = searching;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        // Clears the query through the label first, then sets searching to false through
        // MemberActions, which searching must implement or the cast throws.
        label.onSearch("");
        ((MemberActions) searching).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object ignored) {
        return invoke();
    }
}
