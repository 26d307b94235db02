package unnamed;

/** A mark that StateCoroutine kind 3 orders; a Tagged one has a rank. */
public interface Marker {
}
