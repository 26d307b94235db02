package unnamed;

/** An open helper that wraps another (Room's DelegatingOpenHelper). */
public interface ConnectionWrapper extends ConnectionBase {
    ConnectionBase unwrap();
}
