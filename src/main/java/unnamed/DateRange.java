package unnamed;

import java.time.LocalDate;
import java.util.Objects;

/** The days from start to end, both included. */
public final class DateRange {
    public final LocalDate start;
    public final LocalDate end;

    public DateRange(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
    }

    public boolean contains(LocalDate date) {
        return !date.isBefore(start) && !date.isAfter(end);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateRange && start.equals(((DateRange) other).start) && end.equals(((DateRange) other).end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    @Override
    public String toString() {
        return "DateRange(start=" + start + ", end=" + end + ")";
    }
}
