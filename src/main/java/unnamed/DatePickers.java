package unnamed;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

/**
 * The app's date picker dialog: confirm hands the picked day to onConfirm as a LocalDate through
 * SwitchLambda's kind 20 (no pick, no call); cancel and a tap outside call onDismiss.
 */
public final class DatePickers {
    private DatePickers() {
    }

    @SuppressWarnings("unchecked")
    public static void singleDate(Object config, LocalDate date, Object onDismiss, Object onConfirm, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(1339016390);
        DatePickerState state = ComposeContainers.rememberDatePickerState(DateConverter.toMillis(date), null, composer);
        ComposeContainers.datePickerDialog(composer, ComposeContainers.action(onDismiss),
                ComposeContainers.dialogButton(android.R.string.ok, new SwitchLambda(state, onConfirm, (byte) 20)), null, ComposeContainers.dialogButton(android.R.string.cancel, ComposeContainers.action(onDismiss)),
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    ComposeContainers.datePicker((ActionContext) c, state, null, null);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }

    /**
     * The app's date range picker dialog: confirm hands the picked range to onConfirm as a
     * DateRange (no complete range, no call); cancel and a tap outside call onDismiss.
     */
    @SuppressWarnings("unchecked")
    public static void dateRange(LocalDate from, LocalDate to, Object onDismiss, Object onConfirm, ActionContext composer,
            int changed) {
        composer.startReplaceGroup(-1543061702);
        DateRangePickerState state = ComposeContainers.rememberDateRangePickerState(DateConverter.toMillis(from),
                DateConverter.toMillis(to), composer);
        Function1<Object, Object> confirm = (Function1<Object, Object>) onConfirm;
        ComposeContainers.datePickerDialog(composer, ComposeContainers.action(onDismiss),
                ComposeContainers.dialogButton(android.R.string.ok, () -> {
                    Long start = state.getSelectedStartDateMillis();
                    Long end = state.getSelectedEndDateMillis();
                    if (start != null && end != null) {
                        confirm.invoke(new DateRange(DateConverter.toLocalDate(start), DateConverter.toLocalDate(end)));
                    }
                    return kotlin.Unit.INSTANCE;
                }), null, ComposeContainers.dialogButton(android.R.string.cancel, ComposeContainers.action(onDismiss)),
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    ComposeContainers.dateRangePicker((ActionContext) c, state, null);
                    return kotlin.Unit.INSTANCE;
                });
        composer.endReplaceGroup();
    }
}
