package unnamed;

/** The response a ResponseListener is given. */
public interface Response {
}
