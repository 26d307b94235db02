package unnamed;

import java.io.IOException;

/** Reads what a source holds (ByteArrayParser). */
public interface SourceParser {
    Object parse(ParseSource source) throws IOException;
}
