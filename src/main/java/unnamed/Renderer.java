package unnamed;

import kotlin.jvm.internal.FunctionBase;

// Kotlin's text for a lambda: its function type, as Reflection.renderLambdaToString gives it.
public final class Renderer {
    private Renderer() {
    }

    public static String render(FunctionBase<?> lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString(lambda);
    }
}
