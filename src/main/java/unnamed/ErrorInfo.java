package unnamed;

/** The error of a request, given to a ResponseListener. */
public interface ErrorInfo {
}
