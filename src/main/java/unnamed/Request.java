package unnamed;

/** A request to present: what, and its arguments. */
public final class Request {
    public final Object target;
    public final Object arguments;

    public Request(Object target, Object arguments) {
        this.target = target;
        this.arguments = arguments;
    }
}
