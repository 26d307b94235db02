package unnamed;

/** Measurable (of Compose layout): a child that measures itself under constraints. */
public interface LayoutMeasurable {
    Placeable measure(long constraints);
}
