package unnamed;

/** An update of a request, given to a ResponseListener. */
public interface Update {
}
