package unnamed;

/** Presents a request, animated or not. */
public interface Presenter {
    void present(Request request, boolean animated);
}
