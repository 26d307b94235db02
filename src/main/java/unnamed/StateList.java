/*
 * Keeps the whole list as a single snapshot state holding an ArrayList. Each write copies that
 * list, changes the copy and stores it back, so a reader never sees a list changed under it. Reads
 * go through content.getValue, which is where composition records them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** SnapshotStateList (mutableStateListOf): a list whose reads in composition are recorded and whose writes invalidate them. */
public class StateList extends AbstractList<Object> implements SelectionSet, RandomAccess {
    // The whole list's content, replaced on each write so a read sees one version.
    private final SnapshotMutableState<List<Object>> content = new SnapshotMutableState<>(new ArrayList<>());

    @Override
    public Object get(int index) {
        return content.getValue().get(index);
    }

    @Override
    public int size() {
        return content.getValue().size();
    }

    @Override
    public Object set(int index, Object element) {
        List<Object> next = new ArrayList<>(content.getValue());
        // A bad index throws here, before setValue, so the stored list stays as it was; set on
        // ["a"] at 0 with "b" stores ["b"] and returns "a".
        Object old = next.set(index, element);
        content.setValue(next);
        return old;
    }

    @Override
    public void add(int index, Object element) {
        List<Object> next = new ArrayList<>(content.getValue());
        next.add(index, element);
        content.setValue(next);
        // Only adds and removes bump modCount, following AbstractList's rule that set is not a
        // structural change.
        modCount++;
    }

    @Override
    public Object remove(int index) {
        List<Object> next = new ArrayList<>(content.getValue());
        Object old = next.remove(index);
        content.setValue(next);
        modCount++;
        return old;
    }

    @Override
    public ListIterator<Object> listIterator() {
        // Iteration goes through KotlinIterator over this list, starting at the index given, or 0
        // here.
        return new KotlinIterator(this, 0);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new KotlinIterator(this, index);
    }
}
