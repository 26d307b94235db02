/*
 * Holds a LanguageRow call's label, callback and changed flags so the row can be composed again;
 * invoke passes them back with the composer it is given.
 */
package unnamed;

import kotlin.Unit;

/** Restart blocks of two-argument composables; kind 1 is LanguageScreens.LanguageRow's. */
public final class RestartLambda implements Action2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The casts need first to be a String and second an ActionCallback, or invoke throws
        // ClassCastException.
        LanguageScreens.LanguageRow((String) this.first, (ActionCallback) this.second, (ActionContext) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
