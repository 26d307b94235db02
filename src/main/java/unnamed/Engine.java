package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Runs draws of painters on targets after a number of ticks (one tick a millisecond). */
public final class Engine {
    public static final Placeholder DEFAULT_PLACEHOLDER = new Placeholder();
    /** The target a draw goes to when no other is given. */
    public static final Object DEFAULT_TARGET = DEFAULT_PLACEHOLDER;

    /** A draw waiting to run. */
    public static final class Scheduled {
        public final Object target;
        public final long ticks;
        public final Painter painter;
        public final int count;
        public final boolean signed;

        Scheduled(Object target, long ticks, Painter painter, int count, boolean signed) {
            this.target = target;
            this.ticks = ticks;
            this.painter = painter;
            this.count = count;
            this.signed = signed;
        }
    }

    public final List<Scheduled> scheduled = new ArrayList<>();

    /** An amount in milliseconds as engine ticks (negative amounts are none). */
    public long toTicks(long amount) {
        return Math.max(0L, amount);
    }

    /** Queues count draws of painter on target, ticks from now. */
    public void schedule(Object target, long ticks, Painter painter, int count, boolean signed) {
        scheduled.add(new Scheduled(target, ticks, painter, count, signed));
    }
}
