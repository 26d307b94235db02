package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The emoji picker's sticky variants: the variant last picked for each base emoji. */
public final class StickyVariantProvider {
    public final Map<String, String> stickyVariants = new HashMap<>();
}
