package unnamed;

/** Firestore's Overlay: the mutation laid over a document and the largest batch that wrote it. */
public final class Overlay {
    public final int largestBatchId;
    public final qu2 mutation;

    public Overlay(int largestBatchId, qu2 mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    public final DocumentPath getKey() {
        return this.mutation.key;
    }
}
