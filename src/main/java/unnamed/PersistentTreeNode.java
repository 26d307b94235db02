/*
 * Key-value tree node contract: key, value, children and colour accessors, plus insert, remove,
 * removeMin and removeMax returning a node, ordered by a Comparator passed per call.
 */
package unnamed;

import java.util.Comparator;

public interface PersistentTreeNode {
	int size();

	boolean isEmpty();

	boolean isBlack();

	Object getKey();

	Object getValue();

	PersistentTreeNode left();

	PersistentTreeNode right();

	PersistentTreeNode removeMin();

	PersistentTreeNode removeMax();

	PersistentTreeNode insert(Object key, Object val, Comparator comparator);

	PersistentTreeNode remove(Object key, Comparator comparator);

	PersistentTreeNode withChildren(int color, TreeNodeBase left, TreeNodeBase right);
}
