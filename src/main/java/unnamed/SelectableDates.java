package unnamed;

/** Which days a date picker lets the user pick. */
public interface SelectableDates {
    boolean isSelectableDate(long utcTimeMillis);
}
