package unnamed;

/** A place the paywall coordinator opens (a screen of the web purchase flow). */
public interface Destination {
}
