package unnamed;

/** An owner's defaults for making view models: its default factory and its creation extras. */
public final class OwnerHelpers {
    private OwnerHelpers() {
    }

    /** defaultViewModelProviderFactory of an owner that has one, else null. */
    public static HiltViewModelFactory storeOf(StoreOwner owner) {
        if (owner instanceof HostActivity) {
            return ((HostActivity) owner).getDefaultViewModelProviderFactory();
        }
        if (owner instanceof NavEntry) {
            return ((NavEntry) owner).getDefaultViewModelProviderFactory();
        }
        return null;
    }

    /** defaultViewModelCreationExtras of the owner; no extras for an owner without defaults. */
    public static CreationExtras keyOf(StoreOwner owner) {
        return ExtrasLookup.defaultExtras(owner);
    }
}
