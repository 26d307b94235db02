package unnamed;

import kotlin.KotlinNothingValueException;

/** Outlined throws: error(...), require(...) and the end of a call that returns Nothing. */
public class ErrorLog {
    /**
     * The kind of an instance: 0 is Arrangement.spacedBy's alignment of the space left over (none,
     * items from the start).
     */
    public final byte kind;

    public ErrorLog() {
        this((byte) 0);
    }

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    /** error(message) */
    public static void log(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    /** require(...) */
    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(...) */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A call typed Nothing returned after all. */
    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }
}
