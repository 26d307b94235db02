/*
 * Composes the support-us title as one text with padding 16 on all sides; invoke reads only the
 * composer argument.
 */
package unnamed;

import com.finance.inn.app.R;

/** Sheet contents, picked by kind: 18 the support-us sheet, its title. */
public final class ContentLambda implements Action2 {
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ActionContext composer = (ActionContext) composerArg;
        ComposeUi.text(composer, StringResources.get(R.string.support_us, composer), Padding.paddingAll(SizeKt.a, 16f), null);
        // Returns Unit to fit the two-argument lambda shape.
        return kotlin.Unit.INSTANCE;
    }
}
