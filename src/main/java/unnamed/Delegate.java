package unnamed;

/** What a NodeWrapper hands its work to. */
public interface Delegate {
}
