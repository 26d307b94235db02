package unnamed;

/** The layout-node factory (ComposeUiNodeConstructor.g0) under the name OnboardingContent uses. */
public final class UiNodes {
    public static final NodeFactory nodeConstructor = ComposeUiNodeConstructor.g0;

    private UiNodes() {
    }
}
