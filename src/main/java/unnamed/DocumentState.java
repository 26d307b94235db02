package unnamed;

import java.util.Map;

/** A document as the local view holds it while mutations apply: its key, version and fields. */
public final class DocumentState {
    public final DocumentPath key;
    public WriteTime version;
    public Map<String, Object> data;

    public DocumentState(DocumentPath key, WriteTime version, Map<String, Object> data) {
        this.key = key;
        this.version = version;
        this.data = data;
    }
}
