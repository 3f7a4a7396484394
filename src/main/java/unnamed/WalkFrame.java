package unnamed;

import java.io.File;

/** One level of a file walk; step() gives its next file, or null when it is done. */
public abstract class WalkFrame {
    public final File root;

    public WalkFrame(File root) {
        this.root = root;
    }

    public abstract File step();
}
