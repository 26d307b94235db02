package unnamed;

/** A task due at a time on the nanosecond clock, ordered by that time. */
public abstract class TimedTask implements Runnable, Comparable<TimedTask> {
    public long nanoTime;

    public TimedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public final int compareTo(TimedTask other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
