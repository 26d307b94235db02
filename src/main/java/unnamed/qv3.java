package unnamed;

import android.database.Cursor;

import java.util.HashMap;

/**
 * Reads one row of a collection-group overlay page: remembers the batch, collection path and
 * document id of the last row read, then decodes its overlay.
 */
public final class qv3 implements ig0 {
    public final ObfuscatedWrapper cache;
    public final int[] lastBatchId;
    public final String[] lastCollectionPath;
    public final String[] lastDocumentId;
    public final BackgroundQueue queue;
    public final HashMap map;

    public qv3(ObfuscatedWrapper cache, int[] lastBatchId, String[] lastCollectionPath, String[] lastDocumentId, BackgroundQueue queue, HashMap map) {
        this.cache = cache;
        this.lastBatchId = lastBatchId;
        this.lastCollectionPath = lastCollectionPath;
        this.lastDocumentId = lastDocumentId;
        this.queue = queue;
        this.map = map;
    }

    @Override
    public final void accept(Cursor cursor) {
        this.lastBatchId[0] = cursor.getInt(1);
        this.lastCollectionPath[0] = cursor.getString(2);
        this.lastDocumentId[0] = cursor.getString(3);
        this.cache.readOverlay(this.queue, this.map, cursor);
    }
}
