/*
 * Adds nothing to the platform MenuInflater: the constructor only hands the context to it.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** SupportMenuInflater: inflates menu resources. */
public class ActionMenuInflater extends MenuInflater {
    public ActionMenuInflater(Context context) {
        super(context);
    }
}
