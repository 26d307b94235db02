package unnamed;

import kotlin.Unit;

/**
 * Two-argument callback that, given a context, draws the stored painter as an image through
 * LayoutKit.image, using the stored modifier, string and scale.
 */
public final class DrawActionHandler implements Action2 {
    public final String keyboardHandler;
    public final Modifier placeable;
    public final float scale;
    public final Painter nodeState;

    public DrawActionHandler(Painter state, Modifier modifier, String handler, float f, int i) {
        this.nodeState = state;
        this.placeable = modifier;
        this.keyboardHandler = handler;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionContext context = (ActionContext) obj;
        ((Integer) obj2).getClass();
        // The flags come from ChangedFlags.update with a fixed input, not from the caller's
        // Integer.
        int flags = ChangedFlags.update(24633);
        LayoutKit.image(this.nodeState, this.placeable, this.keyboardHandler, this.scale, context, flags);
        return Unit.INSTANCE;
    }
}
