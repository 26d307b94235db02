package unnamed;

/** The layout-node factory (v62.g0) under the name OnboardingContent uses. */
public final class UiNodes {
    public static final NodeFactory nodeConstructor = v62.g0;

    private UiNodes() {
    }
}
