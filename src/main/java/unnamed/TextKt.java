package unnamed;

/** Material3 Text. */
public final class TextKt {
    private TextKt() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style). The default mask counts the full
     * Material3 parameter list: color bit 2, fontSize 4, overflow 12, maxLines 14.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object fontFamily, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, ActionContext composer, int changed, int changed1, int defaults) {
        boolean defaultMaxLines = ComposeUi.isDefault(defaults, 14) || maxLines <= 0;
        TextPayload payload = new TextPayload(text, ComposeUi.isDefault(defaults, 2) ? 0L : color,
                ComposeUi.isDefault(defaults, 4) ? 0L : fontSize, false,
                defaultMaxLines ? Integer.MAX_VALUE : maxLines, ComposeUi.isDefault(defaults, 12) ? 1 : overflow);
        ComposeUi.text(composer, text, modifier, payload);
    }
}
