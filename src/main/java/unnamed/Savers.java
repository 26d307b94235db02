package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** The AnnotatedString and TextRange savers that TextFieldValue's saver nests. */
public final class Savers {
    /** An AnnotatedString saved as its plain text. */
    public static final StateSaver annotatedString = new StateSaver(
            (Function2<Object, Object, Object>) (scope, value) -> ((RichText) value).text,
            (Callback) saved -> new AnnotatedText((String) saved), (byte) 0);
    /** A TextRange saved as [start, end]. */
    public static final StateSaver textRange = new StateSaver(
            (Function2<Object, Object, Object>) (scope, value) -> {
                long packed = ((SelectionRange) value).packedValue;
                List<Object> range = new ArrayList<>();
                range.add(SelectionRange.start(packed));
                range.add(SelectionRange.end(packed));
                return range;
            },
            (Callback) saved -> new SelectionRange(SelectionRange.pack(
                    (Integer) ((List<?>) saved).get(0), (Integer) ((List<?>) saved).get(1))), (byte) 1);

    private Savers() {
    }
}
