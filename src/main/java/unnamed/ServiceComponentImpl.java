package unnamed;

/** The service component (Dagger's ServiceCImpl): the singleton component a service reads. */
public final class ServiceComponentImpl implements ServiceEntryPoint {
    public final AppComponentImpl appComponent;

    public ServiceComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
