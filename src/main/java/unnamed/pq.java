/*
 * Copies the non-null elements into a new ArrayList, keeping their order; an empty or all-null
 * array gives an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Minified collection helper: a0 is listOfNotNull(vararg). */
public final class pq {
    private pq() {
    }

    public static List a0(Object[] elements) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
