package unnamed;

import java.util.ArrayList;

/** The list a buildList { } block fills with strings. */
public final class StringList extends ArrayList<String> {
}
