package unnamed;

import java.io.File;

/** The walk step under the name the bottom-up walk uses. */
public abstract class FileIterator extends FileWalkStep {
    public FileIterator(File root) {
        super(root);
    }
}
