/*
 * Builds three button-content lambdas from string resources when the class loads. When invoked,
 * each looks up its text through the composer it is given and draws that text.
 */
package unnamed;

import com.finance.inn.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The account screen's button contents (RowScope.() -> Unit): Google sign-in, Continue, Save. */
public final class ButtonDefaults {
    public static final Function3<Object, Object, Object, Object> primaryColors = label(R.string.web_purchase_sign_in_google);
    public static final Function3<Object, Object, Object, Object> secondaryColors = label(R.string.continue_text);
    public static final Function3<Object, Object, Object, Object> textColors = label(R.string.save);

    private ButtonDefaults() {
    }

    /**
     * The resource id is captured rather than the string, so the text is looked up anew on every
     * call instead of once at class load.
     */
    private static Function3<Object, Object, Object, Object> label(int text) {
        return (scope, composer, changed) -> {
            String label = StringResources.string(text, (ActionContext) composer);
            ComposeUi.text((ActionContext) composer, label, null, null);
            return Unit.INSTANCE;
        };
    }
}
