package unnamed;

/** SolidColor: a brush of one colour (a packed Compose colour, see Colors). */
public class SolidColorBrush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }
}
