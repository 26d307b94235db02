package unnamed;

/** rememberComposableLambda as PaywallContent spells it. */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }
}
