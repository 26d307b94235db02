/*
 * Supplies the app's singleton component. Each get() call builds a new AppComponentImpl over an
 * ApplicationContextModule of kind 0, which hands out the application context itself.
 */
package unnamed;

import android.app.Application;

/** Hilt's ComponentSupplier: builds the app's singleton component over the application. */
public final class AppComponentSupplier implements Provider {
    public final Application application;
    public final byte kind;

    public AppComponentSupplier(Application application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new AppComponentImpl(new ApplicationContextModule(application, (byte) 0));
    }
}
