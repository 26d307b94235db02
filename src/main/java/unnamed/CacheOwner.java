package unnamed;

/** LazyLayoutItemContentFactory: the owner of the CacheEntry items whose content it caches. */
public final class CacheOwner {
}
