package unnamed;

/** A block: a box of the spec's size at the offset, drawn in the style, with content inside. */
public final class LayoutBlocks {
    private LayoutBlocks() {
    }

    public static void render(LayoutSpec spec, LayoutOffset offset, LayoutStyle style, Object content, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-627219411);
        Modifier m = xq2.a.then(new OffsetElement(offset.x, offset.y)).then(new SizeElement(spec.width, spec.height, spec.width,
                spec.height));
        if (style.color != 0L) {
            m = m.then(new BackgroundElement(style.color, style.shape));
        }
        ComposeUi.box(composer, m, BiasAlignment.TopStart, false, c -> ComposeUi.invoke(content, c));
        composer.endReplaceGroup();
    }
}
