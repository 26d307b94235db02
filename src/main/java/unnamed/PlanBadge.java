package unnamed;

/** The annual plan's badge: the discount against twelve monthly payments, and their total. */
public final class PlanBadge {
    public final String discount;
    public final String yearlyTotal;

    public PlanBadge(String discount, String yearlyTotal) {
        this.discount = discount;
        this.yearlyTotal = yearlyTotal;
    }
}
