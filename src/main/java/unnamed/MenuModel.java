package unnamed;

import android.content.Context;

/** The menu model under the name the overflow popups take it by; close ends its presentation. */
public class MenuModel extends ActionMenuBuilder {
    public boolean closed;

    public MenuModel(Context context) {
        super(context);
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
