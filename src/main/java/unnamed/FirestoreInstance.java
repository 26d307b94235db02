package unnamed;

/** The Firestore instance a pipeline belongs to: its database. */
public final class FirestoreInstance {
    public final DatabaseId databaseId;

    public FirestoreInstance(DatabaseId databaseId) {
        this.databaseId = databaseId;
    }
}
