package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** rememberComposableLambda, LaunchedEffect and the picker sheet and field as LambdaDispatcher spells them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static ComposableBlock lambda(int key, Object block, ActionContext composer) {
        return nd1.f0(key, block, composer);
    }

    public static void launchEffect(Function2 block, ActionContext composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    /** A picker's sheet (ModalBottomSheet): one row per choice; a tap gives onSelect the choice, then dismisses. */
    public static void renderSheet(Action0 onDismiss, Action1 onSelect, FieldOptions options, ActionContext composer,
            int changed) {
        ComposeContainers.bottomSheet(composer, onDismiss, null, 0L, (Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            for (String choice : options.choices) {
                ComposeContainers.dropdownMenuItem((ActionContext) c, (Function2<Object, Object, Object>) (t, g) -> {
                    ComposeUi.text((ActionContext) t, choice, null, null);
                    return Unit.INSTANCE;
                }, () -> {
                    onSelect.invoke(choice);
                    return onDismiss.invoke();
                }, null, null, null, true);
            }
            return Unit.INSTANCE;
        });
    }

    /** A picker's field: a read-only text field under options' label showing text; a tap runs onClick. */
    public static void renderField(String text, Action0 onClick, FieldOptions options, ActionContext composer, int changed) {
        composer.startReplaceGroup(-1572004535);
        ComposeUi.box(composer, SizeKt.a.then(new ClickableElement(true, null, 0, onClick)), BiasAlignment.TopStart, false,
                b -> Material.textField(text, null, SizeKt.a, options.label, null, null, 1, true, true, true, 0f, null, null,
                        null, null, b, 0, 0, 0));
        composer.endReplaceGroup();
    }
}
