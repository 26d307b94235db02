package unnamed;

/** The state of a data read, with the version of the data it was read at. */
public abstract class ResultBase {
    public final int version;

    public ResultBase(int version) {
        this.version = version;
    }
}
