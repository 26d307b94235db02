/*
 * Draws the support section's contact-support settings row, whose click runs
 * callbacks.contactSupport, as content taking a composer and a changed mask; when the composer
 * declines to run the body, the group is skipped.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;

/** The settings screen's support section ((Composer, Int) -> Unit content, kind 0): the contact form row. */
public final class SupportLambda implements Action2 {
    public final SupportCallbacks callbacks;
    public final byte kind;

    public SupportLambda(SupportCallbacks callbacks, byte kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ActionContext composer = (ActionContext) composerObj;
        int changed = (Integer) changedObj;
        // The second argument is false only when the low two bits of changed equal 2, e.g. changed
        // 2 or 6.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Material.settingsRow(null, StringResources.string(R.string.contact_support, composer), null, null, true, null,
                    null, callbacks.contactSupport, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
