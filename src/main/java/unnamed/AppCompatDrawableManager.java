package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** AppCompat's AppCompatDrawableManager: the one instance (a()) and its resource manager (a). */
public final class AppCompatDrawableManager {
    private static AppCompatDrawableManager instance;

    public final Resources a = new Resources();

    public static synchronized AppCompatDrawableManager a() {
        if (instance == null) {
            instance = new AppCompatDrawableManager();
        }
        return instance;
    }

    /** ResourceManagerInternal: loads a drawable resource. */
    public static final class Resources {
        public final Drawable e(Context context, int resId, boolean failIfNotKnown) {
            return context.getDrawable(resId);
        }
    }
}
