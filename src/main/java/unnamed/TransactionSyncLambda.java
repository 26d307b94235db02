/*
 * Holds the arguments for one of two sync calls and, when invoked with an action context and an
 * Integer, forwards them all to TransactionSyncs. The constructor used fixes resumeState: the
 * first sets 0 and leads to syncFirst, the second sets 1 and leads to syncSecond. The subject,
 * secondaryArg, tertiaryArg and locale fields hold different types in each state, so invoke casts
 * them back to whatever that constructor stored.
 */
package unnamed;

import kotlin.Unit;

import java.util.Locale;

public final class TransactionSyncLambda implements Action2 {
    // selects which of the two composable calls this instance makes
    public final byte resumeState;
    /**
     * Holds a FlowHolder in state 0 and a Callback in state 1.
     */
    public final Object subject;
    public final Callback onComplete;
    public final long timestamp;
    public final Long limit;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final ReferenceHolder reference;
    public final SelectableDates selector;
    public final Callback2 callback;
    /**
     * Holds a Locale in state 0 but a PickerColors in state 1.
     */
    public final Object locale;
    public final int flags;

    /**
     * Builds a state 0 instance; the Long, Tier and Locale go into the untyped fields.
     */
    public TransactionSyncLambda(final FlowHolder subject, final Callback onComplete, final long timestamp, final Long limit, final Long secondaryArg, final Tier tertiaryArg, final ReferenceHolder reference, final SelectableDates selector, final Callback2 callback, final Locale locale, final int flags) {
        this.resumeState = 0;
        this.subject = subject;
        this.onComplete = onComplete;
        this.timestamp = timestamp;
        this.limit = limit;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.reference = reference;
        this.selector = selector;
        this.callback = callback;
        this.locale = locale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte resumeState = this.resumeState;
        final Unit instance = Unit.INSTANCE;
        final Object locale = this.locale;
        final Object tertiaryArg = this.tertiaryArg;
        final Object secondaryArg = this.secondaryArg;
        final Object subject = this.subject;
        switch (resumeState) {
            case 0: {
                final FlowHolder holder = (FlowHolder)subject;
                final Long n = (Long)secondaryArg;
                final Tier tier = (Tier)tertiaryArg;
                final Locale locale2 = (Locale)locale;
                final ActionContext actionContext = (ActionContext)o;
                final Integer n2 = (Integer)o2;
                final int flags = this.flags;
                // Throws NullPointerException if the Integer argument is null; its value is not
                // otherwise read.
                n2.getClass();
                // Sets bit 0 on the stored flags before normalizing, so stored flags of 4 become 5
                // before Flags.normalize.
                final int normalize = Flags.normalize(flags | 0x1);
                final SelectableDates selector = this.selector;
                TransactionSyncs.syncFirst(holder, this.onComplete, this.timestamp, this.limit, n, tier, this.reference, selector, this.callback, locale2, actionContext, normalize);
                return instance;
            }
            default: {
                final Callback callback = (Callback)subject;
                final SecondaryState secondaryState = (SecondaryState)secondaryArg;
                final TertiaryState tertiaryState = (TertiaryState)tertiaryArg;
                final PickerColors saver = (PickerColors)locale;
                final ActionContext actionContext2 = (ActionContext)o;
                final Integer n3 = (Integer)o2;
                n3.getClass();
                // State 1 normalizes a constant 1 and passes the stored flags on unchanged as a
                // separate argument.
                final int normalize2 = Flags.normalize(1);
                final Long limit2 = this.limit;
                final long timestamp = this.timestamp;
                final int flags2 = this.flags;
                final Callback onComplete = this.onComplete;
                final SelectableDates selector2 = this.selector;
                // Argument order differs from syncFirst: limit, timestamp and flags come first,
                // and the normalized value comes last.
                TransactionSyncs.syncSecond(limit2, timestamp, flags2, onComplete, callback, secondaryState, tertiaryState, this.reference, selector2, this.callback, saver, actionContext2, normalize2);
                return instance;
            }
        }
    }

    /**
     * Builds a state 1 instance; the PickerColors argument is stored in the locale field.
     */
    public TransactionSyncLambda(final Long limit, final long timestamp, final int flags, final Callback onComplete, final Callback subject, final SecondaryState secondaryArg, final TertiaryState tertiaryArg, final ReferenceHolder reference, final SelectableDates selector, final Callback2 callback, final PickerColors saver, final int n) {
        this.resumeState = 1;
        this.limit = limit;
        this.timestamp = timestamp;
        this.flags = flags;
        this.onComplete = onComplete;
        this.subject = subject;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.reference = reference;
        this.selector = selector;
        this.callback = callback;
        this.locale = saver;
    }
}
