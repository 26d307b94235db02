package unnamed;

/** Dagger's InstanceFactory: a provider of the one instance it was made with. */
public final class InstanceHolder implements Provider {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
