package unnamed;

import java.util.List;

/**
 * A lazy list's layout info: the visible items (a), the content padding before (b) and after (c),
 * the viewport start (f) and size (g), and the first visible item's index shift (h).
 */
public final class LazyListLayoutInfo {
    public final List<LazyListItemInfo> a;
    public final int b;
    public final int c;
    public final int f;
    public final int g;
    public final int h;

    public LazyListLayoutInfo(List<LazyListItemInfo> visibleItems, int beforePadding, int afterPadding, int viewportStart, int viewportSize, int indexShift) {
        this.a = visibleItems;
        this.b = beforePadding;
        this.c = afterPadding;
        this.f = viewportStart;
        this.g = viewportSize;
        this.h = indexShift;
    }
}
