package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;

/** AndroidView's node: the view factory makes once for the node, and update run on it after each pass. */
public final class ViewPayload {
    public final Function1<Context, ? extends View> factory;
    public final Function1<View, ?> update;

    public ViewPayload(Function1<Context, ? extends View> factory, Function1<View, ?> update) {
        this.factory = factory;
        this.update = update;
    }
}
