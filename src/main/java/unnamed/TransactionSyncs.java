/*
 * Draws a date picker's content as a label with the picked day (and a range end, if there is one)
 * above a row of three day buttons around it. Both public entry points draw through one shared
 * helper. Each then stores a lambda on the composer's restart scope that calls the same entry
 * point again with its captured arguments and the composer it is given. Day values are epoch
 * milliseconds, read as UTC dates.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The date picker's content composables (Material3's picker internals): the picked day, then the
 * day before, the day and the day after as buttons; a tap picks that day through onPick, unless
 * selectableDates refuses it. syncFirst writes the day in the given locale, syncSecond in the
 * default one. Each restarts itself as TransactionSyncLambda does.
 */
public final class TransactionSyncs {
    /**
     * Milliseconds in one day, used to step between days and to cut a millisecond value down to
     * UTC midnight.
     */
    private static final long DAY = 86_400_000L;

    private TransactionSyncs() {
    }

    /** The picker content with a range's start and end (limit, end) over the displayed month. */
    public static void syncFirst(FlowHolder holder, Callback onPick, long displayedMonthMillis, Long selectedMillis, Long endMillis,
            Tier tier, ReferenceHolder reference, SelectableDates selectableDates, Callback2 callback, Locale locale,
            ActionContext composer, int changed) {
        composer.startRestartGroup(-1102935474);
        days(composer, onPick, displayedMonthMillis, selectedMillis, endMillis, selectableDates, locale);
        // A null scope means no restart block is stored; otherwise the lambda reruns syncFirst
        // with the same captured arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> {
                syncFirst(holder, onPick, displayedMonthMillis, selectedMillis, endMillis, tier, reference, selectableDates, callback,
                        locale, (ActionContext) nc, Flags.normalize(changed | 1));
                return Unit.INSTANCE;
            };
            scope.block = restart;
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    /** The picker content of one picked day over the displayed month. */
    public static void syncSecond(Long selectedMillis, long displayedMonthMillis, int displayMode, Callback onPick,
            Callback onMonthChange, SecondaryState calendar, TertiaryState years, ReferenceHolder reference,
            SelectableDates selectableDates, Callback2 callback, PickerColors colors, ActionContext composer, int changed) {
        composer.startRestartGroup(1510253326);
        // No range end is passed, so the label shows a single day, formatted in the default locale
        // rather than in one the caller chooses.
        days(composer, onPick, displayedMonthMillis, selectedMillis, null, selectableDates, Locale.getDefault());
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function2<Object, Object, Object> restart = (nc, ignored) -> {
                syncSecond(selectedMillis, displayedMonthMillis, displayMode, onPick, onMonthChange, calendar, years, reference,
                        selectableDates, callback, colors, (ActionContext) nc, Flags.normalize(1));
                return Unit.INSTANCE;
            };
            scope.block = restart;
            ((RecomposeScopeImpl) scope).d = restart;
        }
    }

    private static void days(ActionContext composer, Callback onPick, long displayedMonthMillis, Long selectedMillis,
            Long endMillis, SelectableDates selectableDates, Locale locale) {
        DateTimeFormatter format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale);
        // With no picked day, the buttons centre on the displayed month's value floored to a whole
        // day: 129,600,000 ms becomes 129,600,000 / 86,400,000 * 86,400,000 = 86,400,000.
        long shown = selectedMillis != null ? selectedMillis : displayedMonthMillis / DAY * DAY;
        ComposeUi.column(composer, null, Arrangement.Top, BiasAlignment.Start, col -> {
            // The label is empty when nothing is picked; with an end it reads "start – end", both
            // formatted the same way.
            String label = selectedMillis == null ? "" : text(format, selectedMillis)
                    + (endMillis != null ? " – " + text(format, endMillis) : "");
            ComposeUi.text(col, label, null, null);
            ComposeUi.row(col, null, new SpacedAligned(8f, true, null), BiasAlignment.CenterVertically, row -> {
                // The offsets give the day before, the shown day and the day after.
                for (long offset : new long[]{-DAY, 0L, DAY}) {
                    long pick = shown + offset;
                    // A null selectableDates allows every day; a refused day still gets a button,
                    // but that button is disabled.
                    boolean enabled = selectableDates == null || selectableDates.isSelectableDate(pick);
                    // The keys come from offset / DAY + 2, which gives 1, 2 and 3, so each button
                    // gets its own replace group inside the loop.
                    row.startReplaceGroup((int) (offset / DAY) + 2);
                    ComposeUi.textButton(row, text(format, pick), () -> {
                        onPick.invoke(pick);
                        return Unit.INSTANCE;
                    }, null, 0L, enabled);
                    row.endReplaceGroup();
                }
            });
        });
    }

    private static String text(DateTimeFormatter format, long millis) {
        // The value is read as a UTC date, which matches the whole-day flooring done in days
        // regardless of the device's zone.
        return format.format(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate());
    }
}
