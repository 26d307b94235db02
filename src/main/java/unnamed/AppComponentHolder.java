/*
 * Builds the component from the supplier on the first generatedComponent call, using
 * double-checked locking, and returns that same object afterwards.
 */
package unnamed;

/** ApplicationComponentManager: builds the singleton component on first use, once. */
public final class AppComponentHolder implements ComponentHolder {
    public final AppComponentSupplier supplier;
    private final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check sees a fully built component.
     */
    private volatile Object component;

    public AppComponentHolder(AppComponentSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Rechecked under the lock so a caller that waited there does not call the
                // supplier again.
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
