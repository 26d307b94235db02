package unnamed;

/** Firestore's local store: the pending write batches, their overlays and the documents view over them. */
public final class LocalDataStore {
    public final BatchQueue mutationQueue = new BatchQueue();
    public final OverlayCache overlays = new OverlayCache();
    public final DocumentsView documentsView = new DocumentsView(new RemoteCache(), this.mutationQueue, this.overlays);
}
