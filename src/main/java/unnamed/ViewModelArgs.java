package unnamed;

/** The producers a ViewModelLazy reads an activity through: 0 its factory, 1 its store, 2 its extras. */
public final class ViewModelArgs implements ActionCallback {
    public final HostActivity activity;
    public final byte kind;

    public ViewModelArgs(HostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getStore();
            default:
                return activity.getCreationExtras();
        }
    }
}
