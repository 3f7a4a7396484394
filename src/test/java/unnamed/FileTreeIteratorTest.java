/*
 * Checks that FileTreeIterator walks a directory depth first and gives nothing for a missing start
 * path. Top-down it gives a folder before its contents; bottom-up it gives the folder after them.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class FileTreeIteratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Keeps only names, since the temporary folder's full paths change from run to run.
     */
    private List<String> walk(File start, FileWalkConfig.Direction direction) {
        List<String> names = new ArrayList<>();
        FileTreeIterator it = new FileTreeIterator(new FileWalkConfig(start, direction));
        while (it.hasNext()) names.add(((File) it.next()).getName());
        return names;
    }

    @Test
    public void walksDepthFirst() throws Exception {
        File a = tmp.newFolder("A");
        new File(a, "b").createNewFile();
        new File(a, "C").mkdir();
        new File(a, "C/d").createNewFile();
        // C precedes b in both walks; in character codes uppercase C (67) comes before lowercase b
        // (98).
        assertEquals(List.of("A", "C", "d", "b"), walk(a, FileWalkConfig.Direction.TOP_DOWN));
        assertEquals(List.of("d", "C", "b", "A"), walk(a, FileWalkConfig.Direction.BOTTOM_UP));
        assertEquals(List.of(), walk(new File(a, "x"), FileWalkConfig.Direction.TOP_DOWN));
    }
}
