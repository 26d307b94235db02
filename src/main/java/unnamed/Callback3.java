package unnamed;

/**
 * Function0 lambdas with three captured values, merged into one class; kind selects the body.
 * 17: the trace of the change-list operation that failed (first = TraceInfo, second = the slot
 * writer, third = the error context).
 */
public final class Callback3 implements Action0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Callback3(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return ((BlockHashes) third).trace((TraceInfo) first, (SymbolProcessor) second);
            default:
                throw new IllegalStateException("No Callback3 body of kind " + kind);
        }
    }
}
