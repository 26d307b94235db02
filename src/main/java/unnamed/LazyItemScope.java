package unnamed;

/** LazyItemScope: the receiver of a lazy list or grid item's content. */
public interface LazyItemScope {
}
