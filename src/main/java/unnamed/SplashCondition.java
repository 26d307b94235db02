package unnamed;

import com.quavotro.app.MainActivity;

/**
 * MainActivity's splash keep-on-screen condition: the splash stays until the start state has
 * loaded, at most a while from the start of creation.
 */
public final class SplashCondition implements KeepOnScreenCondition {
    private static final long MAX_MILLIS = 1500L;
    public final MainActivity activity;
    public final long startMillis;

    public SplashCondition(MainActivity activity, long startMillis) {
        this.activity = activity;
        this.startMillis = startMillis;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return activity.getViewModel().getRepositoryState().getValue() == null
                && System.currentTimeMillis() - startMillis < MAX_MILLIS;
    }
}
