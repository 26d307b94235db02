package unnamed;

/** The open helper that copies a pre-packaged database into place (Room's PrePackagedCopyOpenHelper). */
public interface DriverConnection extends ConnectionBase {
}
