/*
 * Walks one directory level top-down: each step call returns one file, and null once the root and
 * all its children have been returned.
 */
package unnamed;

import java.io.File;

/** Top-down level: the directory itself, then its children. */
public final class ForwardDirectoryFrame extends DirectoryFrame {
    public final FileTreeIterator iterator;
    private boolean rootVisited;
    private File[] children;
    private int index;

    public ForwardDirectoryFrame(FileTreeIterator iterator, File root) {
        super(root);
        this.iterator = iterator;
    }

    @Override
    public File step() {
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        // The directory is listed only once, on the first call after the root is returned, and the
        // array is reused on later calls.
        if (children == null) {
            children = listChildren();
        }
        return index < children.length ? children[index++] : null;
    }
}
