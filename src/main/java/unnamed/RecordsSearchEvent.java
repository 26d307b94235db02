/*
 * Analytics event named records_search that has no fields. Every instance is equal to every other,
 * shares one constant hash code and prints as RecordsSearch, and INSTANCE is the shared copy.
 */
package unnamed;

public final class RecordsSearchEvent extends AnalyticsEvent {
    public static final RecordsSearchEvent INSTANCE = new RecordsSearchEvent("records_search");

    public RecordsSearchEvent(String name) {
        super(name);
    }

    @Override
    public final int hashCode() {
        return -1373794835;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof RecordsSearchEvent;
    }

    @Override
    public final String toString() {
        return "RecordsSearch";
    }
}
