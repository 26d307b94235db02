package unnamed;

import android.os.IInterface;

/** The measurement service's event handler interface, com.google.android.gms.measurement.api.internal.IEventHandlerProxy. */
public interface EventHandlerContract extends IInterface {
}
