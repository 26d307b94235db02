package unnamed;

/** Dagger's DoubleCheck: asks the provider once, under a lock, and gives that instance from then on. */
public final class ScopedProvider implements Provider {
    private static final Object UNSET = new Object();
    private final Provider provider;
    private volatile Object instance = UNSET;

    public ScopedProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
