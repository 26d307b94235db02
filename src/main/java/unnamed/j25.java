package unnamed;

/** Firestore's User: the signed-in uid the local cache keys its rows by, null when signed out. */
public final class j25 {
    public final String a;

    public j25(String uid) {
        this.a = uid;
    }
}
