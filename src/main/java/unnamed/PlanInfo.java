/*
 * Holds one plan's state in seven final public fields that the constructor sets once, with no
 * checks and no defaults.
 */
package unnamed;

/** A subscription plan as the web purchase flow describes it. */
public final class PlanInfo {
    /**
     * The flags and the period are boxed, so any of them can be null when the caller passes null.
     */
    public final Boolean active;
    public final Boolean lifetime;
    public final String interval;
    public final Number period;
    public final String nextTransactionDate;
    public final String paidUntil;
    public final Boolean canCancel;

    public PlanInfo(Boolean active, Boolean lifetime, String interval, Number period, String nextTransactionDate, String paidUntil, Boolean canCancel) {
        this.active = active;
        this.lifetime = lifetime;
        this.interval = interval;
        this.period = period;
        this.nextTransactionDate = nextTransactionDate;
        this.paidUntil = paidUntil;
        this.canCancel = canCancel;
    }
}
