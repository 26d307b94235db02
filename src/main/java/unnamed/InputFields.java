package unnamed;

import kotlin.jvm.functions.Function1;

/** BasicTextField under the name OnboardingContent uses. */
public final class InputFields {
    private InputFields() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox): the decoration box is given the field itself
     * as its inner text field (default bits: 3 enabled, 7 singleLine).
     */
    public static void basicField(String value, Function1<?, ?> onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, ActionContext composer, int changed, int defaults) {
        Function1<?, ?> onDone = keyboardActions instanceof CallbackWrapper ? ((CallbackWrapper) keyboardActions).callback
                : null;
        FieldPayload payload = new FieldPayload(value, onValueChange, null, null, null,
                ComposeUi.isDefault(defaults, 3) || enabled, false, !ComposeUi.isDefault(defaults, 7) && singleLine, 0f,
                onDone, textStyle);
        composer.startReplaceGroup(-454732590);
        if (decorationBox == null) {
            ComposeUi.field(composer, modifier, payload);
        } else {
            ComposeUi.box(composer, modifier, BiasAlignment.TopStart, true, c -> ComposeUi.invoke(decorationBox,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (inner, flags) -> {
                        ComposeUi.field((ActionContext) inner, null, payload);
                        return kotlin.Unit.INSTANCE;
                    }, c));
        }
        composer.endReplaceGroup();
    }
}
