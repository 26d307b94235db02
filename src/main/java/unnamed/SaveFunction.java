package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

/**
 * A Saver's save step, called with the saver scope and the value. Kind 16 saves a TextFieldValue
 * as [its text saved, its selection saved] (DispatchFunction kind 25 restores it).
 */
public final class SaveFunction implements Function2<Object, Object, Object> {
    public final byte kind;

    public SaveFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        SavableText field = (SavableText) value;
        return Arrays.asList(
                ((Callback) Savers.annotatedString.save).invoke(field.savedText()),
                ((Callback) Savers.textRange.save).invoke(new SelectionRange(field.savedSelection())));
    }
}
