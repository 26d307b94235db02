package unnamed;

/** stringResource as LambdaDispatcher spells it. */
public final class TextResources {
    private TextResources() {
    }

    public static String string(int id, ActionContext composer) {
        return tb3.m(id, composer);
    }
}
