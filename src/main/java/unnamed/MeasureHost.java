package unnamed;

/** A layout measured on demand: its measure function and its last result. */
public final class MeasureHost {
    /** measure(constraints, direction, scope): the layout's result. */
    public interface Measure {
        Object measure(long constraints, Direction direction, MeasureScope scope);
    }

    public final Measure measurer;
    public Object measured;

    public MeasureHost(Measure measurer) {
        this.measurer = measurer;
    }
}
