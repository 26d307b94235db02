package unnamed;

/**
 * Material3's AlertDialogContent under the name ProcessorInvoker restarts it by (its captures are
 * the buttons, the modifier, the title and text slots, the shape and five colours; nothing here
 * clicks, so it is no button).
 */
public final class IconDefaults {
    private IconDefaults() {
    }

    /**
     * On a surface of the shape and container colour, padded 24dp: the title, the text, then the
     * buttons at the end. The stand-in's texts take no colour from their parent, so the content
     * colours are not applied.
     */
    public static void IconButton(ComposableWrapper buttons, Modifier modifier, Action2 title, Action2 text, Shape shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor,
            long textContentColor, ActionContext composer, int changed) {
        composer.startReplaceGroup(1375437395);
        ComposeUi.surface(composer, modifier, shape, containerColor, null, (Action2) (sc, flags) -> {
            ComposeUi.column((ActionContext) sc, new PaddingElement(24f, 24f, 24f, 24f, true), Arrangement.Top,
                    BiasAlignment.Start, col -> {
                        if (title != null) {
                            ComposeUi.box(col, new PaddingElement(0f, 0f, 0f, 16f, true), BiasAlignment.TopStart, false,
                                    b -> ComposeUi.invoke(title, b));
                        }
                        if (text != null) {
                            ComposeUi.box(col, new PaddingElement(0f, 0f, 0f, 24f, true), BiasAlignment.TopStart, false,
                                    b -> ComposeUi.invoke(text, b));
                        }
                        ComposeUi.box(col, SizeKt.a, BiasAlignment.CenterEnd, false, b -> ComposeUi.invoke(buttons, b));
                    });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
