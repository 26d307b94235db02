package unnamed;

/** Firestore's User: the signed-in uid the local cache keys its rows by, null when signed out. */
public final class User {
    public final String a;

    public User(String uid) {
        this.a = uid;
    }
}
