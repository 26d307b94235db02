package unnamed;

import android.icu.text.DateFormat;

import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

/**
 * The formats a screen shows money and dates in, for one locale: the money formatter (read under
 * the names numberFormatter, amountFormatter, money and amounts) and period labels.
 */
public final class Formatter {
    public final Locale locale;
    public final NumberFormatter numberFormatter;
    public final AmountFormatter amountFormatter;
    public final AmountFormatter money;
    public final AmountFormatter amounts;

    public Formatter(Locale locale) {
        this.locale = locale;
        this.numberFormatter = new NumberFormatter(DecimalFormatSymbols.getInstance(locale));
        this.amountFormatter = numberFormatter;
        this.money = numberFormatter;
        this.amounts = numberFormatter;
    }

    private String date(LocalDate date, String skeleton) {
        return DateFormat.getInstanceForSkeleton(skeleton, locale).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    /**
     * A period's title: allTime for none, a month's name and year for a whole month, the day for
     * one day, else its first and last days.
     */
    public final String periodLabel(DateRange range, String allTime) {
        if (range == null) {
            return allTime;
        }
        if (range.start.equals(range.end)) {
            return date(range.start, "yMMMMd");
        }
        if (range.start.getDayOfMonth() == 1 && range.end.equals(range.start.withDayOfMonth(range.start.lengthOfMonth()))) {
            return date(range.start, "yMMMM");
        }
        return date(range.start, "yMMMd") + " \u2013 " + date(range.end, "yMMMd");
    }

    /** periodLabel under the name the main screen calls it by. */
    public final String formatPeriod(DateRange range, String allTime) {
        return periodLabel(range, allTime);
    }
}
