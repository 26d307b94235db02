/*
 * Schedules an event for its context, then reports to the callback: null on success, or the
 * RuntimeException that was thrown.
 */
package unnamed;

/** Schedules one event on the transport's scheduler, then tells the callback. */
public final class mh implements Runnable {
    public final TransportRuntime.Scheduler scheduler;
    public final TransportContext context;
    public final tg4 callback;
    public final EventInternal event;

    public mh(TransportRuntime.Scheduler scheduler, TransportContext context, tg4 callback, EventInternal event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            this.scheduler.schedule(this.context, this.event);
            // The callback is told null only after schedule returns without throwing.
            this.callback.a(null);
        } catch (RuntimeException e) {
            this.callback.a(e);
        }
    }
}
