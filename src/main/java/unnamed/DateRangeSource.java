package unnamed;

/** DateRangePickerState as SwitchLambda reads it: the picked start and end millis. */
public interface DateRangeSource {
    Long startMillis();

    Long endMillis();
}
