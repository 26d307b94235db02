/*
 * Wraps an IBinder as a proxy, passing the interface descriptor and a kind byte to the base.
 */
package unnamed;

import android.os.IBinder;

public final class EventHandlerProxy extends BaseBinderProxy implements EventHandlerContract {
    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 4);
    }
}
