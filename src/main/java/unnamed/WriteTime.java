/*
 * An immutable seconds-plus-nanoseconds value with field-wise equality and a Timestamp(...) text
 * form.
 */
package unnamed;

/** A point in time with nanosecond precision (Firestore's Timestamp). */
public final class WriteTime {
    public final long seconds;
    public final int nanoseconds;

    public WriteTime(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WriteTime && this.seconds == ((WriteTime) other).seconds
                && this.nanoseconds == ((WriteTime) other).nanoseconds;
    }

    @Override
    public final int hashCode() {
        // Combines the seconds' hash with the nanoseconds by the usual 31 multiplier; seconds 1
        // and nanoseconds 5 give 1*31+5 = 36.
        return Long.hashCode(this.seconds) * 31 + this.nanoseconds;
    }

    @Override
    public final String toString() {
        return "Timestamp(seconds=" + this.seconds + ", nanoseconds=" + this.nanoseconds + ")";
    }
}
