package unnamed;

/** A pending write as an overlay holds it: its document and its encoded form (Firestore's Mutation). */
public final class qu2 {
    public final DocumentPath key;
    public final byte[] data;

    public qu2(DocumentPath key, byte[] data) {
        this.key = key;
        this.data = data;
    }
}
