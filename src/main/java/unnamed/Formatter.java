package unnamed;

import android.icu.text.DateFormat;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

/**
 * What the money screens format with, for the current locale: the money formatter (read under the
 * names money, amounts and amountFormatter) and period labels.
 */
public final class Formatter {
    public final Locale locale;
    public final AmountFormatter money;
    public final AmountFormatter amounts;
    public final AmountFormatter amountFormatter;

    public Formatter(Locale locale) {
        this.locale = locale;
        this.money = new AmountFormatter(locale);
        this.amounts = money;
        this.amountFormatter = money;
    }

    /** A period's label: allTime without a range, else its day, its calendar month, or its first and last day. */
    public String formatPeriod(DateRange range, String allTime) {
        if (range == null) {
            return allTime;
        }
        if (range.start.equals(range.end)) {
            return format("yMMMd", range.start);
        }
        if (range.start.getDayOfMonth() == 1 && range.end.equals(range.start.withDayOfMonth(range.start.lengthOfMonth()))) {
            return format("yMMMM", range.start);
        }
        return format("yMMMd", range.start) + " \u2013 " + format("yMMMd", range.end);
    }

    private String format(String skeleton, LocalDate date) {
        Date day = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
        return DateFormat.getInstanceForSkeleton(skeleton, locale).format(day);
    }
}
