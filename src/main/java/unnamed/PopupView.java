package unnamed;

import android.content.Context;
import android.widget.ListView;

/** DropDownListView: the list a list popup shows. */
public class PopupView extends ListView {
    public final boolean hijackFocus;

    public PopupView(Context context, boolean hijackFocus) {
        super(context);
        this.hijackFocus = hijackFocus;
    }
}
