package unnamed;

import android.content.Context;

/** What an icon button does to its target, with the screen's context (LambdaDispatcher case 4's click). */
public interface ActionController {
    void run(Context context, ActionTarget target);
}
