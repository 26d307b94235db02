package unnamed;

/** Material3 Icon. */
public final class IconKt {
    private IconKt() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint) (default bits: 2 modifier, 3 tint). */
    public static void a(Object icon, String contentDescription, Modifier modifier, long tint, ActionContext composer,
            int changed, int defaults) {
        ComposeUi.image(composer, icon, contentDescription, ComposeUi.isDefault(defaults, 2) ? null : modifier,
                ComposeUi.isDefault(defaults, 3) ? 0L : tint);
    }
}
