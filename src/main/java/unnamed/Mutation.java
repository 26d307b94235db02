package unnamed;

/** A write to one document under a precondition (Firestore's Mutation), with its members minified as its subclasses call them. */
public abstract class Mutation {
    public final DocumentPath key;
    public final WriteCondition precondition;

    public Mutation(DocumentPath key, WriteCondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }

    /** Applies the mutation to the local view of the document; returns the fields it changed. */
    public abstract FieldSet a(DocumentState document, FieldSet previousMask, WriteTime localWriteTime);

    /** Applies the mutation to the document as the backend acknowledged it. */
    public abstract void b(DocumentState document, WriteResult result);

    /** The fields the mutation writes, or null when it writes the whole document or none. */
    public abstract FieldSet d();

    /** Same key and precondition. */
    public final boolean e(Mutation other) {
        return this.key.equals(other.key) && this.precondition.equals(other.precondition);
    }

    public final int f() {
        return this.key.hashCode() * 31 + this.precondition.hashCode();
    }

    public final String g() {
        return "key=" + this.key + ", precondition=" + this.precondition;
    }
}
