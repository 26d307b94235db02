package unnamed;

/** Hilt's RetainedLifecycleImpl: a view model component's lifecycle, told when the view model is cleared. */
public final class CloseableHolder {
    private boolean cleared;

    public final void close() {
        cleared = true;
    }
}
