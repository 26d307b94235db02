package unnamed;

/** Where a web purchase goes next: the next target, the target, and where it came from. */
public final class PurchaseInfo {
    public final Destination nextTarget;
    public final Destination target;
    public final Destination origin;

    public PurchaseInfo(Destination nextTarget, Destination target, Destination origin) {
        this.nextTarget = nextTarget;
        this.target = target;
        this.origin = origin;
    }
}
