package unnamed;

/** The arguments a navigation content opens with: its start route. */
public final class NavArgs {
    public final Object startRoute;

    public NavArgs(Object startRoute) {
        this.startRoute = startRoute;
    }
}
