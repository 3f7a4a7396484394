/*
 * Checks that a path clipper builds its clip path from its bounds and shape state. With no shape
 * the path stays empty; with a top-left corner of 10, the corner pixel falls outside while the
 * centre and the top-right corner stay inside. Native graphics mode lets Region.setPath compute
 * real pixel coverage.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PathClipperTest {
    /**
     * Minimal subclass that fills in the two abstract methods so the base class can be
     * instantiated.
     */
    private final PathClipper clipper = new PathClipper() {
        public void applyToLayout(FrameLayout f) { }
        public boolean hasClip() { return true; }
    };

    @Test
    public void updateClipPathOutlinesTheShapeOverTheBounds() {
        clipper.bounds.set(0, 0, 100, 100);
        clipper.updateClipPath();
        assertTrue(clipper.clipPath.isEmpty());
        clipper.clipState = new ShapeModel();
        clipper.clipState.topLeft = 10;
        clipper.updateClipPath();
        Region region = new Region();
        // Intersecting with the 100x100 bounds turns the path into pixels. (1,1) lies inside the
        // rounded top-left corner and is cut off, while (99,1) stays because only that corner was
        // given a size.
        region.setPath(clipper.clipPath, new Region(0, 0, 100, 100));
        assertTrue(!region.contains(1, 1) && region.contains(50, 50) && region.contains(99, 1));
    }
}
