package unnamed;

/** Field decorations in the palette's colours, picked by kind: 3 the search field's search icon. */
public final class PaletteLambda implements Action2 {
    public final PaywallColors palette;
    public final byte kind;

    public PaletteLambda(PaywallColors palette, byte kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUi.image((ActionContext) composer, MaterialIcons.build("Search"), null, null, palette.textMuted);
        return kotlin.Unit.INSTANCE;
    }
}
