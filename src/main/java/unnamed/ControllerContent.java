package unnamed;

import kotlin.Unit;

/** A shown entry's content (kind 14): the destination's content lambda with the entry. */
public final class ControllerContent implements Action2 {
    public final dl1 content;
    public final ScreenController controller;
    public final byte kind;

    public ControllerContent(dl1 content, ScreenController controller, byte kind) {
        this.content = content;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        content.invoke(controller, composer, 0);
        return Unit.INSTANCE;
    }
}
