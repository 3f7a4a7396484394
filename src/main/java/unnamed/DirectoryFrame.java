package unnamed;

import java.io.File;
import java.util.Arrays;

/** A walk level over a directory; its children come in name order. */
public abstract class DirectoryFrame extends WalkFrame {
    public DirectoryFrame(File root) {
        super(root);
    }

    /** The directory's entries sorted by name; empty when it cannot be listed. */
    public final File[] listChildren() {
        File[] files = root.listFiles();
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }
}
