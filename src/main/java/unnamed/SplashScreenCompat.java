/*
 * Wraps an Activity to switch its theme after the splash and to hold back drawing its content
 * while a caller's condition is true.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * SplashScreen's compat implementation: install switches to the theme's post-splash theme when it
 * names one; a keep-on-screen condition holds back drawing the content until it turns false.
 */
public class SplashScreenCompat {
    public final Activity activity;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        // The attribute is looked up by name at run time; if it is undefined (0) or not a style
        // reference, the theme stays as it is.
        int attr = activity.getResources().getIdentifier("postSplashScreenTheme", "attr", activity.getPackageName());
        TypedValue value = new TypedValue();
        if (attr != 0 && activity.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        View content = activity.findViewById(android.R.id.content);
        ViewTreeObserver observer = content.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    // Returning false cancels this frame's draw, and the condition is asked again
                    // on the next pre-draw pass.
                    return false;
                }
                // Fetched again because an observer obtained earlier may no longer be alive.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
