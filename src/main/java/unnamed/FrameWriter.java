package unnamed;

/** Writes HTTP/2 frames to a connection. */
public interface FrameWriter {
    /** A PING frame whose 8-byte payload is the two ints; ack marks the answer to a peer's ping. */
    void ping(int payload1, int payload2, boolean ack);
}
