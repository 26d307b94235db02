package unnamed;

/** rememberComposableLambda as PaywallContent spells it; a composition-local map's value of a local. */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    public static ComposableBlock composableLambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static Object resolveLocalValue(LocalValueMap map, CompositionLocal local) {
        return ((Measurer) map).get(local);
    }
}
