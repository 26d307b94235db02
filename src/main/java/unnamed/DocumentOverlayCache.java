package unnamed;

import java.util.HashMap;
import java.util.TreeSet;

/** Firestore's DocumentOverlayCache: the local writes laid over documents, by the batch that wrote them. */
public interface DocumentOverlayCache {
    /** getOverlay: the overlay of one document, or null. */
    Overlay b(DocumentPath key);

    /** getOverlays: the overlays of the keys (in natural order) that have one. */
    HashMap<?, ?> c(TreeSet<?> keys);

    /** saveOverlays written by the batch. */
    void a(int largestBatchId, HashMap<?, ?> overlays);

    /** removeOverlaysForBatchId */
    void f(int batchId);

    /** getOverlays of a collection written by batches after sinceBatchId. */
    HashMap<?, ?> e(ResourcePath collection, int sinceBatchId);

    /** getOverlays of a collection group after sinceBatchId, count at most (whole batches). */
    HashMap<?, ?> d(int sinceBatchId, int count, String collectionGroup);
}
