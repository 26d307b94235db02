package unnamed;

import java.util.List;

/** The backend's answer to one write: the commit version and the values its transforms gave. */
public final class WriteResult {
    public final WriteTime version;
    public final List<Object> transformResults;

    public WriteResult(WriteTime version, List<Object> transformResults) {
        this.version = version;
        this.transformResults = transformResults;
    }
}
