/*
 * Immutable wrapper around a list of log requests. Equality, hash and text form all come from that
 * list alone, so two batches whose lists are equal compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends LogRequestBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList arrayList) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through equals, hashCode and toString.
        this.logRequests = arrayList;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBatch) {
            return this.logRequests.equals(((BatchedLogRequest) ((LogRequestBatch) obj)).logRequests);
        }
        return false;
    }

    public final int hashCode() {
        // The list's hash is XORed with a fixed constant, which keeps it consistent with equals,
        // since equals compares only the lists.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
