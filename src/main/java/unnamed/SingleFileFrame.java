package unnamed;

import java.io.File;

/** A walk started at a plain file: gives that file once. */
public final class SingleFileFrame extends WalkFrame {
    private boolean visited;

    public SingleFileFrame(File root) {
        super(root);
    }

    @Override
    public File step() {
        if (visited) {
            return null;
        }
        visited = true;
        return root;
    }
}
