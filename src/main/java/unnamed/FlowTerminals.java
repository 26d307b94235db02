package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowTerminals {
    private FlowTerminals() {
    }

    // flow.first(): the first value; the caller is the continuation.
    public static Object first(Flow flow, Continuation completion) {
        return FlowKt.first(flow, completion);
    }
}
