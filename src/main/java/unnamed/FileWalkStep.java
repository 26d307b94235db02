package unnamed;

import java.io.File;

/**
 * One directory's state in a file tree walk: each next() gives the following file, null at the end.
 */
public abstract class FileWalkStep {
    public final File root;

    public FileWalkStep(File root) {
        this.root = root;
    }

    public abstract File next();
}
