package unnamed;

import android.content.res.Resources;

/**
 * A group's composition-local map (see Measurer), and the UI's own locals: the display density
 * and the layout direction.
 */
public abstract class CompositionLocals {
    public static final CompositionLocal density = new CompositionLocal(() -> {
        Resources resources = Resources.getSystem();
        return new PixelDensity(resources.getDisplayMetrics().density, resources.getConfiguration().fontScale);
    });
    public static final CompositionLocal layoutDirection = new CompositionLocal(() -> Direction.Ltr);
}
