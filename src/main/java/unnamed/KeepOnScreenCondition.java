package unnamed;

/** SplashScreen.KeepOnScreenCondition: the splash stays while this answers true. */
public interface KeepOnScreenCondition {
    boolean shouldKeepOnScreen();
}
