package unnamed;

import java.util.Arrays;
import java.util.List;

/** The Savers of text values: a text as its string, a range as its [start, end]. */
public final class Savers {
    public static final SaverImpl annotatedString = new SaverImpl(
            (Callback) value -> ((RichText) value).text,
            (Callback) saved -> new RichText((String) saved),
            (byte) 0);

    public static final SaverImpl textRange = new SaverImpl(
            (Callback) value -> Arrays.asList(
                    SelectionRange.start(((SelectionRange) value).packedValue),
                    SelectionRange.end(((SelectionRange) value).packedValue)),
            (Callback) saved -> new SelectionRange(SelectionRange.pack(
                    (Integer) ((List) saved).get(0), (Integer) ((List) saved).get(1))),
            (byte) 0);

    private Savers() {
    }
}
