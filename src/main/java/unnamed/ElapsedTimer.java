/*
 * Accumulates elapsed nanoseconds across start and stop cycles on System.nanoTime, which is
 * monotonic, so wall-clock changes do not affect it. Calls to start and stop must alternate, and
 * calling either twice in a row throws IllegalStateException.
 */
package unnamed;

/** Measures elapsed time from start() on the monotonic clock (Guava's Stopwatch). */
public final class ElapsedTimer {
    private boolean running;
    private long startNanos;
    private long elapsedBeforeNanos;

    public final ElapsedTimer start() {
        if (this.running) {
            throw new IllegalStateException("This stopwatch is already running.");
        }
        this.running = true;
        this.startNanos = System.nanoTime();
        return this;
    }

    public final ElapsedTimer stop() {
        if (!this.running) {
            throw new IllegalStateException("This stopwatch is already stopped.");
        }
        this.running = false;
        // Adds this run to the total: start at 100, stop at 250, start at 300 and stop at 320
        // leaves 170.
        this.elapsedBeforeNanos += System.nanoTime() - this.startNanos;
        return this;
    }

    public final long elapsedNanos() {
        return this.running ? System.nanoTime() - this.startNanos + this.elapsedBeforeNanos : this.elapsedBeforeNanos;
    }
}
