/*
 * Runs one decode job: parses the overlay bytes with their batch id and stores the result under
 * its key in a map shared with other such jobs.
 */
package unnamed;

import java.util.Map;

/** Decodes one stored overlay row into the result map (kind 0), off the reading thread. */
public final class rv3 implements Runnable {
    public final byte kind;
    public final int batchId;
    public final ObfuscatedWrapper cache;
    public final byte[] blob;
    public final Map map;

    public rv3(byte kind, int batchId, ObfuscatedWrapper cache, byte[] blob, Map map) {
        this.kind = kind;
        this.batchId = batchId;
        this.cache = cache;
        this.blob = blob;
        this.map = map;
    }

    @Override
    public final void run() {
        Overlay overlay = this.cache.parseOverlay(this.blob, this.batchId);
        // The lock serialises puts from jobs that may run at once; a later overlay with an equal
        // key replaces the earlier one.
        synchronized (this.map) {
            this.map.put(overlay.getKey(), overlay);
        }
    }
}
