/*
 * Matches documents that belong to one collection path. toQuery emits a single reference value
 * built from the encoded path, describe renders it as collection(path), and filter keeps the
 * existing documents whose reference path equals it. Equality needs the same path, the same
 * database id of the FirestoreInstance, and equal options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class CollectionSelector extends Selector<MultiPurposeHandler> {
    public final CollectionPath path;
    public final FirestoreInstance filter;

    public CollectionSelector(CollectionPath path, FirestoreInstance filter, Options options) {
        super("collection", options);
        // Throws NullPointerException when options is null, after the superclass has already
        // received it.
        options.getClass();

        this.path = path;
        this.filter = filter;
    }

    @Override
    public final List toQuery(MultiPurposeHandler handler) {
        ProtoMessage[] values = new Value[1];
        ValueProtoBuilder builder = Value.newBuilder();
        // The slash is prepended to the encoded path, so an encoding of users yields /users.
        builder.setReferenceValue("/".concat(path.encode()));
        values[0] = builder.build();

        return Lists.of(values);
    }

    @Override
    public final String describe() {
        StringBuilder builder = new StringBuilder(name);
        builder.append('(');
        builder.append(path.encode());
        builder.append(')');

        return builder.toString();
    }

    @Override
    public final List filter(QueryContext context, List docs) {
        // A null docs list throws here; otherwise the surviving documents keep their input order.
        docs.getClass();

        ArrayList filtered = new ArrayList();

        for (Object obj : docs) {
            Document doc = (Document) obj;

            // Documents that do not exist are dropped before their path is read.
            if (!doc.exists()) {
                continue;
            }

            CollectionPath collection = doc.reference.path();

            if (collection.equals(path)) {
                filtered.add(obj);
            }
        }

        return filtered;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (that instanceof CollectionSelector) {
            CollectionSelector d = (CollectionSelector) that;

            return path.equals(d.path)
                    && ((DatabaseId) filter.databaseId).equals((DatabaseId) d.filter.databaseId)
                    && Intrinsics.areEqual(options, d.options);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = path.hashCode();
        result = 31 * result;
        result += ((DatabaseId) filter.databaseId).hashCode();
        result = 31 * result;
        options.getClass();
        // The last term is a constant, so equal selectors still get equal hashes.
        result += OptionDefaults.DEFAULT.hashCode();

        return result;
    }
}
