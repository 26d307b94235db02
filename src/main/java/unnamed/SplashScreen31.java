package unnamed;

import android.app.Activity;

/**
 * SplashScreen on API 31 and later: the platform draws the splash from the launch theme, so
 * install only applies the post-splash theme; keeping it on screen works as in the compat one.
 */
public final class SplashScreen31 extends SplashScreenCompat {
    public SplashScreen31(Activity activity) {
        super(activity);
    }
}
