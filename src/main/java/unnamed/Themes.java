package unnamed;

import kotlin.jvm.functions.Function2;

/** The app's theme (MaterialTheme): content sees colors as AppColors.local; no screen reads the shapes. */
public final class Themes {
    private Themes() {
    }

    @SuppressWarnings("unchecked")
    public static void apply(AppColors colors, ThemeShapes shapes, Object content, ActionContext composer, int changed) {
        CompositionLocal.provide(new ProvidedValue[]{AppColors.local.provides(colors)},
                (Function2<Object, Object, ?>) content, composer);
    }
}
