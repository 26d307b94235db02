package unnamed;

import java.util.Objects;

/**
 * What must hold on the server for a write to apply (Firestore's Precondition): the document's
 * update time, or whether it exists; neither set means none.
 */
public final class WriteCondition {
    public static final WriteCondition NONE = new WriteCondition(null, null);

    public final WriteTime updateTime;
    public final Boolean exists;

    public WriteCondition(WriteTime updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WriteCondition)) {
            return false;
        }
        WriteCondition that = (WriteCondition) other;
        return Objects.equals(this.updateTime, that.updateTime) && Objects.equals(this.exists, that.exists);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.updateTime) * 31 + Objects.hashCode(this.exists);
    }

    @Override
    public final String toString() {
        if (this.updateTime == null && this.exists == null) {
            return "Precondition{<none>}";
        }
        return this.updateTime != null ? "Precondition{updateTime=" + this.updateTime + "}" : "Precondition{exists=" + this.exists + "}";
    }
}
