package unnamed;

/** The source a kind-3 wrapper is built over (unidentified library type). */
public final class pn3 {
}
