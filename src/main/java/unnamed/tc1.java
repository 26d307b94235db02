package unnamed;

/** FCM's Metadata for topic calls: the app's sender id. */
public final class tc1 {
    public final String senderId;

    public tc1(String senderId) {
        this.senderId = senderId;
    }
}
