/*
 * Callback that, given a StateSetter, sets it to true only when not disabled and the stored
 * condition callback currently returns true.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetter extends LambdaBase implements Callback {
    public final boolean disabled;
    public final ActionCallback condition;

    public FlagSetter(ActionCallback actionCallback, boolean z) {
        super(1);
        this.disabled = z;
        this.condition = actionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ((StateSetter) obj).set(!this.disabled && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
