package unnamed;

import android.content.Context;

/** The menu model under the name the popup's hover listener takes it by. */
public class MenuBuilder extends ActionMenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
