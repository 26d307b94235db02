package unnamed;

/** A period the overview pages through: its days, or null for all time. */
public final class Period {
    public final DateRange range;

    public Period(DateRange range) {
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Period && java.util.Objects.equals(range, ((Period) other).range);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(range);
    }
}
