package unnamed;

/** The open helper that closes an idle database (Room's AutoClosingRoomOpenHelper). */
public interface PooledConnection extends ConnectionBase {
}
