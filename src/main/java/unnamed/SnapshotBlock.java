package unnamed;

/** The reads a node makes while it lays out. */
public interface SnapshotBlock extends kotlin.jvm.functions.Function0<Object> {
}
