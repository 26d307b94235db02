package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The main top bar's actions (kind 8, RowScope.() -> Unit): a progress indicator while the model's state loads. */
public final class ModelCallback implements Function3<Object, Object, Object, Object> {
    public final ScreenModel model;
    public final byte kind;

    public ModelCallback(ScreenModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ActionContext composer = (ActionContext) composerArg;
        ScreenState state = s44.B(model.getUiState(), composer).getValue();
        if (state != null && state.loading) {
            Divider.draw(SizeElement.size(24f, 24f), 0L, 2f, 0L, 0, 0f, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
