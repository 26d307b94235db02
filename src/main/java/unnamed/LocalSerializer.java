package unnamed;

/** Firestore's LocalSerializer: wraps the remote serializer (b) for what the local cache stores. */
public final class LocalSerializer {
    public final Object b;

    public LocalSerializer(RemoteSerializer remoteSerializer) {
        this.b = remoteSerializer;
    }
}
