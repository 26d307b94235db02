package unnamed;

import com.quavotro.app.QuavotroApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The application's sync: asks the shared budgets for a sync and refreshes the exchange rates.
 * Run at start, on each return to the foreground and when the network comes back.
 */
public final class SyncTask implements Function2<Object, Object, Object> {
    public final QuavotroApplication app;
    public final byte kind;

    public SyncTask(QuavotroApplication app, Continuation completion, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        app.sharedBudgets.getSyncRequests().tryEmit(Unit.INSTANCE);
        return app.repository.refresh(false, (Continuation) continuation);
    }
}
