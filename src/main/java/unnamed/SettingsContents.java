package unnamed;

/** Contents the settings rows share: the trailing chevron of a row that opens a menu. */
public final class SettingsContents {
    public static final ComposableWrapper trailing = new ComposableWrapper(-1434406587, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                ComposeUi.image((ActionContext) c, MaterialIcons.keyboardArrowDown(), null, SizeElement.size(24f, 24f), 0L);
                return kotlin.Unit.INSTANCE;
            });

    private SettingsContents() {
    }
}
