/*
 * Walks a root and its direct children. The first call returns the root itself. Later calls list
 * the children once, lazily, and return them one per call, then null. The cursor lives in
 * childIndex and children, so each instance walks once.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator2 extends FileWalkStep {

    public int childIndex;
    public boolean rootVisited;

    public File[] children;

    public DirectoryFileIterator2(final File root) {
        super(root);
    }

    @Override
    public final File next() {
        final boolean rootVisited = this.rootVisited;
        final File root = this.root;
        if (!rootVisited) {
            this.rootVisited = true;
            return root;
        }

        File[] children = this.children;
        // Once every child has been returned, each further call returns null.
        if (children != null && this.childIndex >= children.length) {
            return null;
        }

        if (children == null) {
            // listFiles gives null when root is not a directory or cannot be read. In that case
            // children stays null and the next call lists again. An empty array is stored and ends
            // the walk.
            children = root.listFiles();
            this.children = children;
            if (children == null || children.length == 0) {
                return null;
            }
        }

        children.getClass();
        // Post-increment returns the current child and advances the cursor for the next call.
        return children[childIndex++];
    }

}
