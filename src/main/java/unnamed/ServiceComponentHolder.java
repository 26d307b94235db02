/*
 * Builds a service's dependency component from the application's. The service's application must
 * itself hold a component. Its app entry point feeds a new ServiceComponentImpl on every call.
 */
package unnamed;

import android.app.Service;

/** Hilt's ServiceComponentManager: the service's component over the application's singleton component. */
public final class ServiceComponentHolder implements ComponentHolder {
    public final Service service;

    public ServiceComponentHolder(Service service) {
        this.service = service;
    }

    @Override
    public final Object generatedComponent() {
        Object application = service.getApplication();
        // Any other application fails at once, and the exception message includes that
        // application.
        if (!(application instanceof ComponentHolder)) {
            throw new IllegalStateException("Hilt service must be attached to an @HiltAndroidApp Application. Found: " + application);
        }
        return new ServiceComponentImpl((AppComponentImpl) EntryPointAccess.get(application, AppEntryPoint.class));
    }
}
