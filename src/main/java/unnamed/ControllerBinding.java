package unnamed;

/** The effect of a shown entry (kind 8): when it leaves, its owner is told, with the host's state. */
public final class ControllerBinding implements ValueCallback {
    public final Object state;
    public final ScreenController controller;
    public final ScreenOwner owner;
    public final byte kind;

    public ControllerBinding(Object state, ScreenController controller, ScreenOwner owner, byte kind) {
        this.state = state;
        this.controller = controller;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return ((Effects.DisposableEffectScope) scope).onDispose(() -> {
            owner.onEntryDisposed(controller, state);
            return kotlin.Unit.INSTANCE;
        });
    }
}
