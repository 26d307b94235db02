/*
 * Exposes a shared INSTANCE whose get returns the SettingsConstants held in its InstanceHolder;
 * each provider builds its own holder when constructed.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider
{
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public final InstanceHolder provider = new InstanceHolder(new SettingsConstants());

    public SingletonProvider()
    {
    }

    @Override
    public final SettingsConstants get() {
        return (SettingsConstants) this.provider.instance;
    }
}
