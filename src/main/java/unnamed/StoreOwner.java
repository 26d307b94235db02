/*
 * An owner hands out its ModelStore through one getter.
 */
package unnamed;

/** ViewModelStoreOwner. */
public interface StoreOwner {
    ModelStore getStore();
}
