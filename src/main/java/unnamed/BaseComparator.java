/*
 * Abstract Comparator base that leaves compare to subclasses; both constructors do nothing.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
    public BaseComparator() {

    }

    public BaseComparator(int i) {

    }
}
