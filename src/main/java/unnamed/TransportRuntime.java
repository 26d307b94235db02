package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Data transport's TransportRuntime: wall clock (a), uptime clock (b), scheduler (c). */
public final class TransportRuntime {
    public final Clock a;
    public final Clock b;
    public final Scheduler c;

    public TransportRuntime(Clock wallClock, Clock uptimeClock, Scheduler scheduler) {
        this.a = wallClock;
        this.b = uptimeClock;
        this.c = scheduler;
    }

    /** A time source; f() is its time in millis. */
    public interface Clock {
        long f();
    }

    /** Keeps the events handed to it for upload, on its executor (b). */
    public static final class Scheduler {
        public final Executor b;
        public final List<Object[]> events = new ArrayList<>();

        public Scheduler(Executor executor) {
            this.b = executor;
        }

        public final synchronized void schedule(TransportContext context, EventInternal event) {
            this.events.add(new Object[]{context, event});
        }
    }
}
