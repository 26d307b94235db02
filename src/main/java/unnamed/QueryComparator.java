/*
 * Sorts several kinds of records with one Comparator class: kind picks the rule and target holds
 * what that rule needs, such as another comparator, a ranking, a map of keys to positions or a
 * list of sort fields. Most kinds ask the delegate first and break ties with a field of the
 * records, so QueryComparators wrapping each other build multi-level orders. The caller must pair
 * each kind with a fitting target and record type, or compare fails with a ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class QueryComparator implements Comparator {
    public final Object target;
    public final byte kind;

    /**
     * Kind 8 with the list as target; at least one field must use the PRIMARY key, otherwise
     * construction reports an error and ends with an exception.
     */
    public QueryComparator(List<SortField> list) {
        kind = 8;
        Iterator iterator = list.iterator();
        boolean bl = false;
        while (iterator.hasNext()) {
            SortField sortField = (SortField) iterator.next();
            // Once a PRIMARY field is seen the flag stays set for the rest of the loop.
            if (bl || sortField.key.equals(SortKey.PRIMARY)) {
                bl = true;
            }
        }
        if (bl) {
            this.target = list;
            return;
        }
        ColorStub.reportInvalid("QueryComparator needs to have a key ordering");
        throw null;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        byte modeFlag = kind;
        Object mode = target;

        int result;
        switch (modeFlag) {
            case 0:
                result = ((OrderComparator) mode).compare(obj1, obj2);
                if (result == 0) {
                    RankedItem object1 = (RankedItem) obj2;
                    RankedItem object12 = (RankedItem) obj1;
                    // Ties use priority in reverse: with priorities 5 for obj1 and 2 for obj2,
                    // Long.compare(2, 5) is -1, so the higher priority comes first.
                    result = Long.compare(object1.priority, object12.priority);
                }
                break;
            case 1:
                result = ((QueryComparator) mode).compare(obj1, obj2);
                // Ties use modifiedAt, newest first, by comparing the second argument's time
                // against the first's.
                if (result == 0)
                    return ((Comparable) Long.valueOf(((RankedItem) obj2).modifiedAt))
                            .compareTo(Long.valueOf(((RankedItem) obj1).modifiedAt));
                break;
            case 2:
                result = ((OrderComparator) mode).compare(obj1, obj2);
                if (result == 0) {
                    String lowercase1 = ((NamedGroup) obj1).entry.name;
                    // Lower-casing with Locale.ROOT keeps the tie-break the same on every device
                    // locale, including Turkish with its dotless i.
                    Locale locale = Locale.ROOT;
                    
                    String obj3 = lowercase1.toLowerCase(locale);
                    obj3.getClass();
                    String obj4 = ((NamedGroup) obj2).entry.name.toLowerCase(locale);
                    obj4.getClass();
                    return ((Comparable) obj3).compareTo(obj4);
                }
                break;
            // Kinds without their own case rank by TypeRanking, then by class name, so different
            // classes with equal rank still get a fixed order.
            default: {
                TypeRanking ranking = (TypeRanking) mode;
                result = ranking.rankOf(obj1) - ranking.rankOf(obj2);
                if (result == 0) {
                    result = obj1.getClass().getName().compareTo(obj2.getClass().getName());
                }
                break;
            }
            case 10:
                result = ((Comparator) mode).compare(obj1, obj2);
                if (result == 0) {
                    SortedColor sortedColor = (SortedColor) obj1;
                    SortedColor anotherColor = (SortedColor) obj2;
                    ColorEntry colorConstants1 = sortedColor.color;
                    ColorEntry colorConstants2 = anotherColor.color;
                    
                    // Ties go by ratio ascending, and only equal ratios compare labels.
                    if (colorConstants1.ratio() == colorConstants2.ratio()) {
                        result = StringChecks.compare(
                                colorConstants1.label(),
                                colorConstants2.label());
                    } else {
                        result = Float.compare(colorConstants1.ratio(), colorConstants2.ratio());
                    }
                }
                break;
            case 11:
                result = ((QueryComparator) mode).compare(obj1, obj2);
                if (result == 0)
                    return ((Comparable) Integer.valueOf(((SortedColor) obj1).order))
                            .compareTo(Integer.valueOf(((SortedColor) obj2).order));
                break;
            case 3: {
                result = ((OrderComparator) mode).compare(obj1, obj2);
                if (result == 0) {
                    MixedKey mappedEntry = (MixedKey) obj1;
                    // Each key is the int key widened to long when useIntKey is set, else the long
                    // key, so int 7 and long 7 compare equal.
                    long objKey = mappedEntry.useIntKey ? (long) mappedEntry.intKey : mappedEntry.longKey;
                    MixedKey obj3 = (MixedKey) obj2;
                    long a = obj3.useIntKey ? (long) obj3.intKey : obj3.longKey;
            
                    result = ((Comparable) Long.valueOf(objKey)).compareTo(Long.valueOf(a));
                }
                break;
            }
            // Same rule as kind 3.
            case 9: {
                result = ((OrderComparator) mode).compare(obj1, obj2);
                if (result == 0) {
                    MixedKey mappedEntry = (MixedKey) obj1;
                    long objKey = mappedEntry.useIntKey ? (long) mappedEntry.intKey : mappedEntry.longKey;
                    MixedKey obj3 = (MixedKey) obj2;
                    long a = obj3.useIntKey ? (long) obj3.intKey : obj3.longKey;
            
                    result = ((Comparable) Long.valueOf(objKey)).compareTo(Long.valueOf(a));
                }
                break;
            }
            case 5:
                result = ((OrderComparator) mode).compare(obj1, obj2);
                if (result == 0)
                    return ((Comparable) Long.valueOf(((Timestamped) obj1).timestamp))
                            .compareTo(Long.valueOf(((Timestamped) obj2).timestamp));
                break;
            case 4: {
                Map map = (Map) mode;
                Integer value1 = (Integer) map.get(((RankedRecord) obj1).key);
                // Keys missing from the map get Integer.MAX_VALUE and sort after every mapped one:
                // with map {a=0, b=1}, keys c, a, b order as a, b, c, and two missing keys tie.
                int val1 = (value1 == null) ? Integer.MAX_VALUE : value1.intValue();
                Integer value2 = (Integer) map.get(((RankedRecord) obj2).key);
                int val2 = (value2 == null) ? Integer.MAX_VALUE : value2.intValue();
                result = ((Comparable) Integer.valueOf(val1)).compareTo(Integer.valueOf(val2));
                break;
            }
            case 6:
                result = ((QueryComparator) mode).compare(obj1, obj2);
                if (result == 0)
                    return ((Comparable) Integer.valueOf(((RankedRecord) obj1).rank))
                            .compareTo(Integer.valueOf(((RankedRecord) obj2).rank));
                break;
            case 7:
                result = ((QueryComparator) mode).compare(obj1, obj2);
                if (result == 0)
                    return ((Comparable) Long.valueOf(((RankedRecord) obj1).sequence))
                            .compareTo(Long.valueOf(((RankedRecord) obj2).sequence));
                break;
            case 8: {
                Row row1 = (Row) obj1;
                Row row2 = (Row) obj2;
                int i;
                // Fields are tried in list order and the first non-zero result wins, so later
                // fields only break earlier ties; each result is multiplied by the sign derived
                // from the field's direction.
                for (SortField field : (List<SortField>) mode) {
                    int direction = field.direction;

                    SortKey key = field.key;
                    if (key.equals(SortKey.PRIMARY)) {
                        // PRIMARY compares the rows' own keys; other fields look up each row's
                        // value in its field map.
                        i = SortDirections.sign(direction) * row1.key.compareWith(row2.key);
                    } else {
                        Value v1 = row1.fields.get(key);
                        Value v2 = row2.fields.get(key);
                        i = SortDirections.sign(direction) * FieldValues.compare(v1, v2);
                    }
                    if (i != 0)
                        return i;
                }
                result = 0;
                break;
            }
        }
        return result;
    }

    /**
     * Stores kind and target as given, with no check that they fit together.
     */
    public QueryComparator(Object obj, byte v3) {
        kind = v3;
        target = obj;
    }
}
