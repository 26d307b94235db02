package unnamed;

import java.time.LocalDate;

/** The days from start to end, both included; start is never after end. */
public final class DateRange {
    public final LocalDate start;
    public final LocalDate end;

    public DateRange(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateRange && start.equals(((DateRange) other).start) && end.equals(((DateRange) other).end);
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        return "DateRange(start=" + start + ", end=" + end + ")";
    }
}
