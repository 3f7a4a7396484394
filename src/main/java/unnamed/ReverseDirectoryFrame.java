/*
 * Walks one directory level bottom-up: each step returns the next child, then the directory
 * itself, then null once both are done.
 */
package unnamed;

import java.io.File;

/** Bottom-up level: the directory's children, then the directory itself. */
public final class ReverseDirectoryFrame extends DirectoryFrame {
    public final FileTreeIterator iterator;
    private boolean rootVisited;
    private File[] children;
    private int index;

    public ReverseDirectoryFrame(FileTreeIterator iterator, File root) {
        super(root);
        this.iterator = iterator;
    }

    @Override
    public File step() {
        // Children are listed once, on the first step, and kept, so later changes on disk are not
        // seen.
        if (children == null) {
            children = listChildren();
        }
        if (index < children.length) {
            return children[index++];
        }
        // rootVisited makes sure the directory itself is returned once.
        if (!rootVisited) {
            rootVisited = true;
            return root;
        }
        return null;
    }
}
