package unnamed;

/** Button contents, picked by kind: 1 the delete icon in the palette's error colour. */
public final class SectionContent implements Action2 {
    public final PaywallColors colors;
    public final byte kind;

    public SectionContent(PaywallColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ActionContext composer = (ActionContext) composerArg;
        ComposeUi.image(composer, MaterialIcons.build("Delete"), StringResources.stringResource(com.finance.inn.app.R.string.delete, composer), null,
                colors.error);
        return kotlin.Unit.INSTANCE;
    }
}
