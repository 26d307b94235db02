package unnamed;

/** The cached paragraph layout of one text, kept while the text stays the same. */
public class LayoutCache {
}
