/*
 * Exposes the composer's remembered-slot read and write as getRemembered and setRemembered, which
 * pass straight through to rememberedValue and updateRememberedValue.
 */
package unnamed;

/** The Composer under the names LambdaDispatcher uses. */
public class UiComposer extends ActionContext {
    public UiComposer(Composition composition) {
        super(composition);
    }

    public final Object getRemembered() {
        return rememberedValue();
    }

    public final void setRemembered(Object value) {
        updateRememberedValue(value);
    }
}
