package unnamed;

// Updater.set's setter (node, value) -> Unit, as Kotlin's (P1, P2) -> R.
public interface NodeSetter<P1, P2, R> extends ad0<P1, P2, R> {
}
