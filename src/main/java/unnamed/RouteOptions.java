package unnamed;

/** Options of a hosted screen's route: the route it starts at (null: its own start). */
public final class RouteOptions {
    public final Object startRoute;

    public RouteOptions(Object startRoute) {
        this.startRoute = startRoute;
    }
}
