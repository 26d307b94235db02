package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Minified helpers: collectAsState (B), the empty thread map of SnapshotThreadLocal (e), RectangleShape (d). */
public final class s44 {
    public static final RoundShape d = RoundShape.RECTANGLE;
    public static final SnapshotThreadMap e = new SnapshotThreadMap(0, new long[0], new Object[0]);

    private s44() {
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content (an
     * AnimatedVisibilityScope.() -> Unit) while visible, at once, as the stand-in draws no
     * transitions.
     */
    public static void r(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            ActionContext composer, int changed) {
        composer.startReplaceGroup(visible ? 2071283367 : 2071283368);
        if (visible) {
            ComposeUi.box(composer, modifier, BiasAlignment.TopStart, false, c -> ComposeUi.invoke(content, ComposeContainers.ITEM_SCOPE, c));
        }
        composer.endReplaceGroup();
    }

    /**
     * StateFlow.collectAsState(): a remembered state that starts at the flow's value and takes
     * every value the flow emits, collected on the main dispatcher while this call stays in the
     * composition (again when another flow is passed).
     */
    @SuppressWarnings("unchecked")
    public static <T> SnapshotMutableState<T> B(StateFlow<T> flow, ActionContext composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == zd0.a) {
            remembered = new SnapshotMutableState<>(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        SnapshotMutableState<T> state = (SnapshotMutableState<T>) remembered;
        FlowCollector<T> collector = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Object> collect = (scope, continuation) ->
                flow.collect(collector, (kotlin.coroutines.Continuation<? super Unit>) continuation);
        Effects.launchedEffect(flow, collect, composer);
        return state;
    }

    /** AppCompatResources.getDrawable. */
    public static android.graphics.drawable.Drawable M(android.content.Context context, int resId) {
        return context.getDrawable(resId);
    }
}
