package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** TypefaceCompat: the typeface cache (b), its key (b(...)), the font-file loader (a) and the family loader (a(...)). */
public final class TypefaceCompat {
    public static final Cache b = new Cache();
    public static final Loader a = new Loader();

    private TypefaceCompat() {
    }

    /** The cache key of a font resource in a style. */
    public static String b(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    /** Loads the first font of a font-family, caches it, and tells the callback (on the main thread). */
    public static Typeface a(Context context, Object family, Resources resources, int id, String path, int cookie, int style,
            FontCallback callback, boolean isRequestFromLayoutInflator) {
        List<?> fonts = (List<?>) family;
        Typeface typeface = null;
        if (!fonts.isEmpty()) {
            typeface = a.v(context, resources, (Integer) fonts.get(0), path);
        }
        if (typeface != null) {
            b.d(b(resources, id, path, cookie, style), typeface);
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(new e2(callback, typeface, (byte) 27));
            }
        } else if (callback != null) {
            callback.a(-3);
        }
        return typeface;
    }

    /** Typefaces by key. */
    public static final class Cache {
        private final Map<Object, Typeface> typefaces = new HashMap<>();

        public final synchronized Object c(Object key) {
            return this.typefaces.get(key);
        }

        public final synchronized void d(Object key, Typeface typeface) {
            this.typefaces.put(key, typeface);
        }
    }

    /** Loads a font file resource. */
    public static final class Loader {
        public final Typeface v(Context context, Resources resources, int id, String path) {
            try {
                return resources.getFont(id);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
