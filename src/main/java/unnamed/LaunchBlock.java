package unnamed;

import com.quavotro.app.QuavotroMessagingService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched at start and by the messaging service, by kind: billing's 0 follow the
 * subscription state, 1 restore the stored status and check it, 2 check it again; 3 register the
 * messaging service's new push token.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object argument;
    public final byte kind;

    public LaunchBlock(BillingManager billing, Continuation completion) {
        this(billing, null, completion, (byte) 0);
    }

    public LaunchBlock(Object owner, Object argument, Continuation completion, byte kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0:
                return ((BillingManager) owner).follow(completion);
            case 1:
                return ((BillingManager) owner).restore(completion);
            case 2:
                return ((BillingManager) owner).refresh(completion);
            default:
                QuavotroMessagingService service = (QuavotroMessagingService) owner;
                return service.sharedBudgets.getSyncScheduler().registerDevice((String) argument, completion);
        }
    }
}
