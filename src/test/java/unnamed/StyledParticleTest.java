/*
 * Tests a particle whose style number, 0 to 8 here, selects the hooks that set its duration,
 * interpolators, offsets, velocity, scale, rotation, depth and size, and how it moves, fades and
 * expires. Most tests build a particle with p, set the fields a hook reads, call only that hook
 * and check the fields it writes. Random results are checked against ranges with in.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyledParticleTest {
    /**
     * Only the view size is set, and every other field keeps its default, so each test sets what
     * its hook reads.
     */
    private static StyledParticle p(int style) {
        StyledParticle p = new StyledParticle(new int[] {7}, new int[0], new int[0], style);
        p.viewWidth = 1080;
        p.viewHeight = 1920;
        return p;
    }

    /**
     * Puts the value in the failure message so an out-of-range random draw shows what it was.
     */
    private static void in(float min, float max, float value) {
        assertTrue(value + "", value >= min && value <= max);
    }

    @Test
    public void spawnRunsTheStyleHooks() {
        StyledParticle p = new StyledParticle(new int[] {7}, new int[] {8}, new int[0], 1);
        // Spawning style 1 on 1080x1920 with 108x108 images draws a duration of 10 to 18 seconds
        // and sets item size 90. One millisecond before the end, update still returns true.
        p.spawn(1080, 1920, 108, 108);
        in(10000, 18000, p.duration);
        assertEquals(90, p.itemSize);
        assertTrue(p.update(p.duration - 1));
    }

    @Test
    public void initDurationsAndInterpolators() {
        StyledParticle p = p(0);
        p.minDuration = 5000;
        // For style 0, a minimum of 5000 gives a maximum of 16000.
        p.initDurations();
        assertEquals(16000, p.maxDuration);
        p = p(4);
        // Style 4 uses one interpolator for both x and scale, and its y interpolator already
        // reaches 1 a sixth of the way in.
        p.initInterpolators();
        assertSame(p.xInterpolator, p.scaleInterpolator);
        assertEquals(1f, p.yInterpolator.getInterpolation(1f / 6f), 1e-4f);
        p = p(2);
        p.initInterpolators();
        // Style 2's alpha curve reaches 0.5 at progress 0.0625.
        assertEquals(0.5f, p.alphaInterpolator.getInterpolation(0.0625f), 1e-4f);
    }

    @Test
    public void initOffsets() {
        StyledParticle p = p(6);
        p.rangeX = 100f;
        p.rangeZ = 3f;
        // With rangeX 100, style 6 starts within 25 either side of zero and drifts at most 20 from
        // its start.
        p.initOffsets();
        in(-25f, 25f, p.startX);
        in(-20f, 20f, p.endX - p.startX);
        p = p(7);
        p.imageHeight = 200;
        p.viewHeight = 1000;
        p.initOffsets();
        assertEquals(-1.2f, p.endY, 1e-5f);
    }

    @Test
    public void initVelocityAndScale() {
        StyledParticle p = p(4);
        p.imageWidth = 108;
        p.imageHeight = 192;
        // Style 4 with a 108x192 image gives an end x velocity of -0.2 and a start y velocity of
        // 0.1.
        p.initVelocity();
        assertEquals(-0.2f, p.velocityEndX, 1e-5f);
        assertEquals(0.1f, p.velocityStartY, 1e-5f);
        p = p(3);
        p.initScale();
        in(0.3f, 1f, p.startScale);
        // Style 3 draws one scale between 0.3 and 1 and keeps it, so start and end match.
        assertEquals(p.startScale, p.endScale, 0f);
    }

    @Test
    public void initRotationDepthSize() {
        StyledParticle p = p(1);
        // Style 1 spins up to 1800 degrees. Style 4 starts at -5 degrees with depth 1, style 2 has
        // depth 1.5, and style 1 has size 90 even with no image size set.
        p.initRotation();
        in(0f, 1800f, p.endRotation);
        p = p(4);
        p.initRotation();
        assertEquals(-5f, p.startRotation, 0f);
        p.initDepth();
        assertEquals(1f, p.depth, 0f);
        p = p(2);
        p.initDepth();
        assertEquals(1.5f, p.depth, 0f);
        p = p(1);
        p.initSize();
        assertEquals(90, p.itemSize);
    }

    @Test
    public void flagsAndExpiry() {
        // Style 8 doubles the width, and each flag belongs to specific styles.
        assertEquals(2f, p(8).getWidthScale(), 0f);
        assertTrue(p(6).hasWobble() && p(1).isPulsing() && p(4).isRotating() && p(3).isLooping());
        assertFalse(p(0).hasWobble());
        StyledParticle p = p(0);
        // A style 0 particle whose elapsed time equals its duration is not yet expired.
        p.duration = p.elapsedTime = 100;
        assertFalse(p.isExpired());
        p = p(7);
        p.duration = 100;
        p.rangeY = 1f;
        p.posY = -1.1f;
        // Style 7 counts as expired at posY -1.1 with rangeY 1, although no time has elapsed.
        assertTrue(p.isExpired());
    }

    @Test
    public void updateAlphaAndResetTransform() {
        StyledParticle p = p(5);
        p.initInterpolators();
        p.progress = 0.95f;
        p.updateAlpha();
        // Style 5 has faded to half alpha at progress 0.95.
        assertEquals(0.5f, p.alpha, 1e-4f);
        p = p(8);
        p.transformScale = 3f;
        p.resetTransform();
        assertEquals(1f, p.transformScale, 0f);
    }

    @Test
    public void updatePosition() {
        StyledParticle p = p(4);
        p.rangeY = 500f;
        p.imageWidth = 108;
        p.initInterpolators();
        p.progress = 1f / 6f;
        // A sixth of the way in, style 4 sits at x -0.82 and, with rangeY 500, at y 355.
        p.updatePosition();
        assertEquals(-0.82f, p.posX, 1e-5f);
        assertEquals(355f, p.posY, 1e-3f);
        p = p(6);
        p.initInterpolators();
        p.endX = 10f;
        p.progress = 0.5f;
        // Style 6 reaches 7.5 of its end x of 10 at half progress and is still at 7.5 at 0.9.
        p.updatePosition();
        assertEquals(7.5f, p.posX, 1e-4f);
        p.progress = 0.9f;
        p.updatePosition();
        assertEquals(7.5f, p.posX, 1e-4f);
    }

    @Test
    public void updateAngle() {
        StyledParticle p = p(4);
        p.initInterpolators();
        p.initRotation();
        p.progress = 0.25f;
        // A quarter of the way in, style 4 is still at its start rotation of -5. Style 6 at half
        // progress sets transformX to 0.375.
        p.updateAngle();
        assertEquals(-5f, p.rotation, 1e-4f);
        p = p(6);
        p.initInterpolators();
        p.progress = 0.5f;
        p.updateAngle();
        assertEquals(0.375f, p.transformX, 1e-4f);
    }

}
