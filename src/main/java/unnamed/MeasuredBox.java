package unnamed;

/** A measured child: its size and, once placed, its position in its parent. */
public class MeasuredBox {
    public int width;
    public int height;
    public int x;
    public int y;

    public MeasuredBox(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
