/*
 * A SolidColorBrush holding one packed colour value and adding nothing else.
 */
package unnamed;

/** SolidColor (see SolidColorBrush). */
public final class SolidColor extends SolidColorBrush {
    public SolidColor(long value) {
        super(value);
    }
}
