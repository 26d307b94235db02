/*
 * Immutable text field state made of annotated text, a packed selection range and an optional
 * composition range. Both ranges are passed through RangeMath.coerceRange with the text length
 * when the object is built. Equality, hash and text form use all three parts. Saver pairs
 * SaveFunction, which stores only the text and the selection as a two-element list, with a restore
 * function, both built in the static initializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextFieldValue {
    public static final StateSaver Saver;
    public final SelectionRange composition;
    public final long selection;
    public final AnnotatedText text;

    /**
     * A null composition stays null. A non-null one is rewrapped in a new SelectionRange after
     * coercion, so the caller's instance is not kept.
     */
    public TextFieldValue(AnnotatedText text, long selection, SelectionRange initialComposition) {
        this.text = text;
        this.selection = RangeMath.coerceRange(text.text.length(), selection);
        this.composition = initialComposition != null ? new SelectionRange(RangeMath.coerceRange(text.text.length(), initialComposition.packedValue)) : null;
    }

    /**
     * Bit 1 of i replaces str with the empty string and bit 2 replaces j with SelectionRange.ZERO.
     * The composition is always null, so i = 3 gives empty text with the ZERO selection and no
     * composition.
     */
    public TextFieldValue(String str, long j, int i) {
        this(new AnnotatedText((i & 1) != 0 ? "" : str), (i & 2) != 0 ? SelectionRange.ZERO : j, null);
    }

    /**
     * Bits 1 and 2 of i keep the existing text and selection instead of the passed ones. The
     * existing composition is carried over only when bit 4 is set; otherwise the copy has none.
     */
    public static TextFieldValue copy$default(TextFieldValue value, AnnotatedText text, long j, int i) {
        if ((i & 1) != 0) {
            text = value.text;
        }
        if ((i & 2) != 0) {
            j = value.selection;
        }
        return new TextFieldValue(text, j, (i & 4) != 0 ? value.composition : null);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof TextFieldValue) && SelectionRange.equalsPacked(this.selection, ((TextFieldValue) other).selection) && Intrinsics.areEqual(this.composition, ((TextFieldValue) other).composition) && Intrinsics.areEqual(this.text, ((TextFieldValue) other).text);
        }
        return true;
    }

    public final int hashCode() {
        // The hash chains the text hash, then the packed selection through
        // StringFormatter.hashLong with multiplier 31, then adds the composition's packed-value
        // hash, or 0 when there is none.
        int iHashCode = this.text.hashCode() * 31;
        // read only for the range class's static state
        int rangeMarker = SelectionRange.COMPANION_MARKER;
        int iE = StringFormatter.hashLong(iHashCode, 31, this.selection);
        SelectionRange range = this.composition;
        return iE + (range != null ? Long.hashCode(range.packedValue) : 0);
    }

    public final String toString() {
        // The selection is rendered through SelectionRange.describe rather than as a raw long.
        String strH = SelectionRange.describe(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(strH);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(')');
        return sb.toString();
    }

    static {
        SaveFunction saveFunction = new SaveFunction((byte) 16);
        DispatchFunction restoreFunction = new DispatchFunction((byte) 25);
        Saver = new StateSaver(saveFunction, restoreFunction, (byte) 14);
    }

    /** The save half of Saver (kind 16): [saved text, saved selection], restored by DispatchFunction kind 25. */
    static final class SaveFunction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final byte kind;

        SaveFunction(byte kind) {
            this.kind = kind;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object scope, Object value) {
            // Text is saved first and selection second, each through its own saver in Savers. The
            // composition is not part of the saved list.
            TextFieldValue field = (TextFieldValue) value;
            java.util.List<Object> saved = new java.util.ArrayList<>();
            saved.add(((kotlin.jvm.functions.Function2<Object, Object, Object>) Savers.annotatedString.save).invoke(scope, field.text));
            // The packed selection is wrapped in a SelectionRange before it goes to the range
            // saver.
            saved.add(((kotlin.jvm.functions.Function2<Object, Object, Object>) Savers.textRange.save).invoke(scope,
                    new SelectionRange(field.selection)));
            return saved;
        }
    }
}
