package unnamed;

import java.util.Comparator;

/** Orders values by a key; kind 19 orders the language options by their shown names. */
public final class OrderComparator implements Comparator {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((LanguageOption) a).displayName.compareTo(((LanguageOption) b).displayName);
    }
}
