package unnamed;

import kotlin.Unit;

/** kind 14: the content of an expanded card, shown inside AnimatedVisibility. */
public final class OnSaved implements ThreeArgLambda {
    public final byte kind;
    public final Object content;

    public OnSaved(Object content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeUi.invoke(content, (ActionContext) composer);
        return Unit.INSTANCE;
    }
}
