package unnamed;

/** Posted to the main looper (kind 6): adds the back dispatcher's ReadyCallback to the activity's lifecycle. */
public final class DelayedAction implements Runnable {
    public final HostActivity activity;
    public final LazyValue dispatcher;
    public final byte kind;

    public DelayedAction(HostActivity activity, LazyValue dispatcher, byte kind) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.lifecycle.addCallback(new ReadyCallback(dispatcher, activity));
    }
}
