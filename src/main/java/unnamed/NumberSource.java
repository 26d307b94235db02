package unnamed;

/** DatePickerState as SwitchLambda reads it: value() is selectedDateMillis. */
public interface NumberSource {
    Long value();
}
