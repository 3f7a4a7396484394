package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Random;

/**
 * One particle of a particle effect. Positions are in range units: x in [-rangeX, rangeX], y in
 * [-rangeY, rangeY], z in [0, rangeZ]. The constructor only keeps the image ids; spawn() runs the
 * init hooks (so a subclass's own fields are set by then) and update() advances one frame.
 */
public class Particle {
    public static final Random RANDOM = new Random();
    private static final Interpolator LINEAR = new LinearInterpolator();

    final int[] imageIds;
    int imageId, imageWidth, imageHeight;
    int minDuration, maxDuration, viewWidth, viewHeight, itemSize;
    long duration, elapsedTime;
    String customPath;
    /** Linear until an initInterpolators hook replaces them; styles may keep some. */
    Interpolator xInterpolator = LINEAR, yInterpolator = LINEAR, zInterpolator = LINEAR, scaleInterpolator = LINEAR,
            rotationInterpolator = LINEAR, alphaInterpolator = LINEAR;
    boolean customRange, sameEndPosition, sameEndScale;
    float startX, startY, startZ, endX, endY, endZ, rangeX = 1f, rangeY = 1f, rangeZ;
    float startXMin, startXMax, startYMin, startYMax, startZMin, startZMax;
    float endXMin, endXMax, endYMin, endYMax, endZMin, endZMax;
    float velocityStartX, velocityEndX, velocityStartY, velocityEndY, velocityScale;
    float startRotation, endRotation, rotation, depth;
    float startScale, endScale, startScaleMin, startScaleMax, endScaleMin, endScaleMax;
    float alpha, progress, transformX, transformY, transformScale, posX, posY, posZ;

    public Particle(int[] first, int[] second, int[] third) {
        int[] ids = new int[first.length + second.length + third.length];
        System.arraycopy(first, 0, ids, 0, first.length);
        System.arraycopy(second, 0, ids, first.length, second.length);
        System.arraycopy(third, 0, ids, first.length + second.length, third.length);
        imageIds = ids;
    }

    /** (Re)starts the particle in a view of the given size with an image of the given size. */
    public void spawn(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        imageId = imageIds.length == 0 ? 0 : imageIds[RANDOM.nextInt(imageIds.length)];
        initDurations();
        duration = minDuration + (long) (RANDOM.nextFloat() * (maxDuration - minDuration));
        initInterpolators();
        initOffsets();
        initVelocity();
        initRotation();
        initDepth();
        initSize();
        initScale();
        resetTransform();
        elapsedTime = 0;
        progress = 0f;
        posX = startX;
        posY = startY;
        posZ = startZ;
    }

    /** Advances by dtMs; returns false once the particle expired (a looping one respawns). */
    public boolean update(long dtMs) {
        elapsedTime += dtMs;
        progress = duration <= 0 ? 1f : Math.min(1f, (float) elapsedTime / duration);
        updatePosition();
        updateAngle();
        updateAlpha();
        if (!isExpired()) {
            return true;
        }
        if (isLooping()) {
            spawn(viewWidth, viewHeight, imageWidth, imageHeight);
            return true;
        }
        return false;
    }

    float randomRange(float min, float max) {
        return min + RANDOM.nextFloat() * (max - min);
    }

    float lerp(float from, float to, float t) {
        return from + (to - from) * t;
    }

    /** Pixels to x range units: the view width spans 2 * rangeX. */
    float scaleToRange(int px) {
        return px * 2f * rangeX / viewWidth;
    }

    /** Below this y the particle has left the view. */
    float getExitY() {
        return -rangeY;
    }

    int getImageWidth() {
        return imageWidth;
    }

    int getImageHeight() {
        return imageHeight;
    }

    public void initDurations() {
        if (minDuration == 0 || maxDuration == 0) {
            minDuration = 5000;
            maxDuration = 10000;
        }
    }

    public void initInterpolators() {
        xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = rotationInterpolator = LINEAR;
        alphaInterpolator = new CustomInterpolator(0.1f);
    }

    public void initOffsets() {
        startX = randomRange(-rangeX, rangeX);
        endX = randomRange(-rangeX, rangeX);
        startY = randomRange(-rangeY, rangeY);
        endY = randomRange(-rangeY, rangeY);
        startZ = endZ = randomRange(0f, rangeZ);
    }

    public void initVelocity() {
        velocityStartX = velocityEndX = velocityStartY = velocityEndY = 0f;
        velocityScale = 0f;
    }

    public void initRotation() {
        startRotation = randomRange(-180f, 180f);
        endRotation = randomRange(-180f, 180f);
    }

    public void initDepth() {
        depth = 1f + startZ;
    }

    public void initSize() {
        itemSize = Math.min(viewWidth, viewHeight) / 10;
    }

    public void initScale() {
        startScale = endScale = 1f;
    }

    public float getWidthScale() {
        return 1f;
    }

    public float getHeightScale() {
        return 1f;
    }

    public boolean isPulsing() {
        return false;
    }

    public boolean hasWobble() {
        return false;
    }

    public boolean isRotating() {
        return false;
    }

    public boolean isLooping() {
        return false;
    }

    public void updateAlpha() {
        alpha = 1f;
    }

    /** Pivot at the centre, natural scale. */
    public void resetTransform() {
        transformX = transformY = 0.5f;
        transformScale = 1f;
    }

    public void updatePosition() {
        posX = lerp(startX, endX, xInterpolator.getInterpolation(progress));
        posY = lerp(startY, endY, yInterpolator.getInterpolation(progress));
        posZ = lerp(startZ, endZ, zInterpolator.getInterpolation(progress));
    }

    public void updateAngle() {
        rotation = lerp(startRotation, endRotation, rotationInterpolator.getInterpolation(progress));
    }

    public boolean isExpired() {
        return elapsedTime >= duration;
    }
}
