package unnamed;

/** Firestore's LocalSerializer: wraps the remote serializer (b) for what the local cache stores. */
public final class qu3 {
    public final Object b;

    public qu3(RemoteSerializer remoteSerializer) {
        this.b = remoteSerializer;
    }
}
