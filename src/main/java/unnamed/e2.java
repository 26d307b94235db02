package unnamed;

import android.graphics.Typeface;

/** Hands a loaded typeface to its callback on the main thread (kind 27). */
public final class e2 implements Runnable {
    public final FontCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public e2(FontCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.b(this.typeface);
    }
}
