/*
 * Identifies a database by project id and database name, with value equality, a matching hash and
 * a natural order by project and then by name.
 */
package unnamed;

public final class DatabaseId implements Comparable<DatabaseId>
{
    public final String projectId;
    public final String databaseName;

    public DatabaseId(final String projectId, final String databaseName) {
        this.projectId = projectId;
        this.databaseName = databaseName;
    }

    @Override
    public final int compareTo(final DatabaseId databaseId) {
        // The project decides the order first, so ("a","z") sorts before ("b","a"), and the names
        // are compared only on a tie, e.g. ("a","x") before ("a","y").
        final int compareTo = this.projectId.compareTo(databaseId.projectId);
        if (compareTo != 0) {
            return compareTo;
        }
        return this.databaseName.compareTo(databaseId.databaseName);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // An exact class match is required, so equality stays symmetric; a null field would throw
        // NullPointerException here.
        if (o != null && DatabaseId.class == o.getClass()) {
            final DatabaseId databaseId = (DatabaseId)o;
            return this.projectId.equals(databaseId.projectId) && this.databaseName.equals(databaseId.databaseName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses 31 * project hash + name hash, matching equals because both use the same two
        // fields.
        return this.databaseName.hashCode() + this.projectId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DatabaseId(");
        sb.append(this.projectId);
        sb.append(", ");
        // Produces text such as DatabaseId(p1, main).
        return StringUtil.appendAndBuild(sb, this.databaseName, ")");
    }
}
