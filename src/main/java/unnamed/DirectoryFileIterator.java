/*
 * Walks one directory level. Each call to next returns the root's children in listFiles order,
 * then the root itself once, then null; for children a and b the calls yield a, b, root, null.
 */
package unnamed;

import java.io.File;

public final class DirectoryFileIterator extends FileIterator {
    public boolean listed;
    public File[] children;
    public boolean rootVisited;
    public int index;

    public DirectoryFileIterator(File root) {
        super(root);
    }

    @Override
    public final File next() {
        boolean listedFiles = listed;
        File rootDirectory = root;

        // Children are listed lazily on the first call. When listFiles returns null (the root is
        // not a directory or cannot be read), listed is set so no further listing is tried, and
        // only the root is returned.
        if (!listedFiles && children == null && (children = rootDirectory.listFiles()) == null) {
            listed = true;
        }

        File[] files = children;
        if (files != null) {
            int idx = index;

            if (idx < files.length) {
                index = idx + 1;

                File result = files[idx];
                return result;
            }
        }

        File result;

        // Get the directory itself as a result
        if (!rootVisited) {
            rootVisited = true;
            result = rootDirectory;
        } else {
            result = null;
        }

        return result;
    }
}
