package unnamed;

import android.graphics.Typeface;

/** ResourcesCompat's FontCallback: a(reason) when a font could not be loaded, b(typeface) when it was. */
public abstract class FontCallback {
    public abstract void a(int reason);

    public abstract void b(Typeface typeface);
}
