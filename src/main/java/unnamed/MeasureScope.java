package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** MeasureScope: density and direction of a layout pass, and the layout result factory. */
public interface MeasureScope {
    float getDensity();

    Direction getLayoutDirection();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensity());
    }

    @SuppressWarnings("unchecked")
    default MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, Function1<?, ?> placementBlock) {
        return new MeasureResult(width, height, (Map<Object, Integer>) alignmentLines,
                (Function1<Object, Object>) placementBlock);
    }
}
