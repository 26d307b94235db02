package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class SharedEventFlow {
    private SharedEventFlow() {
    }

    // sharedFlow.collect(collector): never completes normally; the caller is the continuation.
    public static Object collectAll(SharedFlow flow, FlowCollector collector, Continuation completion) {
        return flow.collect(collector, completion);
    }
}
