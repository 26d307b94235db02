package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/** A view's key handling: the handler says whether it consumed the event. */
public class KeyDispatcher {
    public final Function1<KeyEvent, Boolean> handler;

    public KeyDispatcher(Function1<KeyEvent, Boolean> handler) {
        this.handler = handler;
    }

    public static Boolean dispatchKeyEvent(KeyDispatcher dispatcher, KeyEvent event) {
        return dispatcher.handler.invoke(event);
    }
}
