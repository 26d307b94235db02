package unnamed;

import kotlin.jvm.functions.Function1;

/** A row of items and what a pick does. */
public final class ItemRow {
    public final Function1<Object, Object> onItemSelected;

    public ItemRow(Function1<Object, Object> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
