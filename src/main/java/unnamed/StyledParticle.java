/*
 * Particle variant whose spawn values and per-frame behaviour are picked by a fixed style number;
 * the branches here cover 0 to 8. Each hook switches on style. In most hooks, styles without a
 * branch fall back to Particle's behaviour, but initDurations, initInterpolators and isExpired
 * have their own defaults, and initVelocity and initSize change nothing for them. The init hooks
 * set durations, interpolators, offsets, rotation, depth and scale. The per-frame hooks read
 * progress and elapsedTime back through those interpolators, so each style needs the interpolators
 * its update branches use.
 */
package unnamed;

import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class StyledParticle extends Particle {
    public final int style;

    public StyledParticle(int[] weddingThemeImageIds, int[] lastEditImageIds, int[] eventIconIds, int style) {
        // The base constructor runs no init hooks (spawn does), so the style is set after it.
        super(weddingThemeImageIds, lastEditImageIds, eventIconIds);
        this.style = style;
    }

    /**
     * Styles 1, 4 and 5 always replace the duration range. The rest set their range only when
     * either bound is still zero, so a range set beforehand survives only if both bounds are
     * non-zero. Example: style 2 holding 3000 and 0 ends with 4000 to 8000. Style 8 takes the
     * default 10000 to 20000.
     */
    public final void initDurations() {
        switch (style) {
            case 0:
                if (minDuration == 0 || maxDuration == 0) {
                    minDuration = 8000;
                    maxDuration = 16000;
                }
                break;
            case 1:
                minDuration = 10000;
                maxDuration = 18000;
                break;
            case 2:
                if (maxDuration == 0 || minDuration == 0) {
                    minDuration = 4000;
                    maxDuration = 8000;
                }
                break;
            case 3:
                if (maxDuration == 0 || minDuration == 0) {
                    minDuration = 5000;
                    maxDuration = 10000;
                }
                break;
            case 4:
                maxDuration = 10000;
                minDuration = 8000;
                break;
            case 5:
                maxDuration = 8000;
                minDuration = 3000;
                break;
            case 6:
                if (maxDuration == 0 || minDuration == 0) {
                    minDuration = 10000;
                    maxDuration = 20000;
                }
                break;
            case 7:
                if (maxDuration == 0 || minDuration == 0) {
                    minDuration = 5000;
                    maxDuration = 11000;
                }
                break;
            default:
                if (maxDuration == 0 || minDuration == 0) {
                    minDuration = 10000;
                    maxDuration = 20000;
                }
        }
    }

    /**
     * Styles 1, 4 and 7 keep whatever alpha interpolator they had; style 1 never needs one, since
     * updateAlpha fixes its alpha at 1. Style 1 also leaves z unchanged. Styles 0 and 3 start from
     * the base set and then replace alpha, style 0 only when customPath is empty. Style 8 takes
     * the default branch, which matches style 6.
     */
    public final void initInterpolators() {
        switch (this.style) {
            case 0:
                super.initInterpolators();
                if (TextUtils.isEmpty(customPath)) {
                    alphaInterpolator = new CustomInterpolator(0.125f, 1.0f);
                    break;
                }
                break;
            case 1:
                xInterpolator = yInterpolator = scaleInterpolator = rotationInterpolator = new LinearInterpolator();
                break;
            case 2:
                xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = rotationInterpolator = new LinearInterpolator();
                alphaInterpolator = new CustomInterpolator(0.125f);
                break;
            case 3:
                super.initInterpolators();
                alphaInterpolator = new CustomInterpolator(0.125f);
                break;
            case 4:
                xInterpolator = new LinearInterpolator();
                // For style 4, z and scale share x's linear interpolator. updatePosition and
                // updateAngle read only yInterpolator and rotationInterpolator for this style.
                yInterpolator = new KeyframeInterpolator(0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f);
                zInterpolator = xInterpolator;
                scaleInterpolator = xInterpolator;
                rotationInterpolator = new KeyframeInterpolator(0.0f, 1.0f, 0.0f, 1.0f, 0.0f);
                break;
            case 5:
                xInterpolator = yInterpolator = zInterpolator = scaleInterpolator = new AccelerateInterpolator(2.0f);
                alphaInterpolator = new CustomInterpolator(0.0f, 0.9f);
                rotationInterpolator = new LinearInterpolator();
                break;
            case 6:
                xInterpolator = new StepInterpolator(2);
                yInterpolator = new StepInterpolator(2);
                zInterpolator = new AccelerateInterpolator();
                scaleInterpolator = new LinearInterpolator();
                rotationInterpolator = new StepInterpolator(3);
                alphaInterpolator = new CustomInterpolator(0.1f, 0.875f);
                break;
            case 7:
                xInterpolator = new LinearInterpolator();
                yInterpolator = new LinearInterpolator();
                zInterpolator = xInterpolator;
                scaleInterpolator = new AccelerateDecelerateInterpolator();
                rotationInterpolator = new LinearInterpolator();
                break;
            default:
                xInterpolator = new StepInterpolator(2);
                yInterpolator = new StepInterpolator(2);
                zInterpolator = new AccelerateInterpolator();
                scaleInterpolator = new LinearInterpolator();
                rotationInterpolator = new StepInterpolator(3);
                alphaInterpolator = new CustomInterpolator(0.1f, 0.875f);
                break;
        }
    }

    /**
     * Positions are in multiples of rangeX, rangeY and rangeZ. Style 4 uses the base offsets, and
     * styles 1 and 5 leave startZ and endZ as they were.
     */
    public void initOffsets() {
        switch (this.style) {
            case 0:
                // Without a custom range, style 0 travels from -rangeY to 1.1 times rangeY at one
                // constant depth between 0 and rangeZ.
                if (!this.customRange) {
                    this.startX = RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f) * this.rangeX;
                    this.startY = -this.rangeY;
                    this.endX = MathUtils.mulDivAdd(RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f), this.rangeX, 2.0f, this.startX);
                    this.endY = this.rangeY * 1.1f;
                    this.startZ = randomRange(0.0f, this.rangeZ);
                    this.endZ = this.startZ;
                    break;
                } else {
                    // Each custom coordinate is a random value between its configured min and max,
                    // times the range. sameEndPosition pins x and y, but z still gets its own
                    // random end.
                    this.startX = randomRange(this.startXMin, this.startXMax) * this.rangeX;
                    this.startY = randomRange(this.startYMin, this.startYMax) * this.rangeY;
                    if (this.sameEndPosition) {
                        this.endX = this.startX;
                        this.endY = this.startY;
                    } else {
                        this.endX = randomRange(this.endXMin, this.endXMax) * this.rangeX;
                        this.endY = randomRange(this.endYMin, this.endYMax) * this.rangeY;
                    }
                    this.startZ = randomRange(this.startZMin, this.startZMax) * this.rangeZ;
                    this.endZ = randomRange(this.endZMin, this.endZMax) * this.rangeZ;
                    break;
                }
            case 1:
                // Style 1 starts 1.1 to 1.2 ranges left and within a quarter range of y = 0. A
                // coin flip ends it either at x = 1.1 rangeX, with y built from three quarters of
                // rangeY and a random draw, or at y = 1.1 rangeY, with x built from three quarters
                // of rangeX. Example: rangeX 100 gives startX between -120 and -110.
                this.startX = randomRange(-this.rangeX * 1.2f, -this.rangeX * 1.1f);
                this.startY = randomRange(-this.rangeY / 4.0f, this.rangeY / 4.0f);
                if (RANDOM.nextBoolean()) {
                    this.endX = this.rangeX * 1.1f;
                    this.endY = this.rangeY * 3.0f;
                    this.endY /= 4.0f;
                    this.endY = MathUtils.mulDivAdd(RANDOM.nextFloat(), this.rangeY, 4.0f, this.endY);
                    break;
                } else {
                    this.endX = MathUtils.mulDivAdd(RANDOM.nextFloat(), this.rangeX, 4.0f, (this.rangeX * 3.0f) / 4.0f);
                    this.endY = this.rangeY * 1.1f;
                    break;
                }
            case 2:
                this.startX = RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f) * this.rangeX;
                this.endX = MathUtils.mulDivAdd(RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f), this.rangeX, 2.0f, this.startX);
                this.startY = RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f) * this.rangeY;
                this.endY = MathUtils.mulDivAdd(RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f), this.rangeY, 2.0f, this.startY);
                this.startZ = randomRange(0.0f, this.rangeZ);
                this.endZ = this.startZ;
                break;
            case 3:
                // Style 3 picks start and end independently in [-range, range] on each axis, so a
                // particle may cross the area or barely move; with rangeX 100, start 40 and end
                // -80 is possible.
                this.startX = randomRange(-1.0f, 1.0f) * this.rangeX;
                this.endX = randomRange(-1.0f, 1.0f) * this.rangeX;
                this.startY = randomRange(-1.0f, 1.0f) * this.rangeY;
                this.endY = randomRange(-1.0f, 1.0f) * this.rangeY;
                this.startZ = randomRange(0.0f, this.rangeZ);
                this.endZ = this.startZ;
                break;
            case 5:
                // For positive rangeY, style 5 always drops in y by at least 0.6 rangeY, since it
                // starts at 1.2 rangeY or more and ends at 0.6 rangeY or less.
                this.startX = randomRange(-this.rangeX * 1.5f, -this.rangeX * 0.4f);
                this.endX = randomRange(-this.rangeX * 0.5f, 0.0f);
                this.startY = randomRange(this.rangeY * 1.2f, this.rangeY * 1.3f);
                this.endY = randomRange(0.0f, this.rangeY * 0.6f);
                break;
            case 6:
                // Styles 6 and 8 differ only in startZ (rangeZ versus 1 + rangeZ). Both fly to z =
                // 0 while x and y drift at most 0.2 range from a start within a quarter range.
                // Example: rangeX 100 and startX 10 give endX between -10 and 30.
                this.startX = randomRange(-this.rangeX / 4.0f, this.rangeX / 4.0f);
                this.endX = this.startX + randomRange(-this.rangeX * 0.2f, this.rangeX * 0.2f);
                this.startY = randomRange(-this.rangeY / 4.0f, this.rangeY / 4.0f);
                this.endY = this.startY + randomRange(-this.rangeY * 0.2f, this.rangeY * 0.2f);
                this.startZ = this.rangeZ;
                this.endZ = 0.0f;
                break;
            case 7:
                this.startX = randomRange(-this.rangeX, this.rangeX);
                this.endX = MathUtils.mulDivAdd(RandomUtils.nextFloat(RANDOM, 2.0f, 1.0f), this.rangeX, 6.0f, this.startX);
                this.startY = randomRange(this.rangeY, 1.2f * this.rangeY);
                // endY lies one image height beyond -rangeY, with the height converted through
                // viewHeight into range units: rangeY 1, image height 200 and viewHeight 1000 give
                // -1.2. isExpired also ends this style once posY drops below getExitY.
                this.endY = -this.rangeY - getImageHeight() * 1.0f / ((float) viewHeight) * this.rangeY;
                this.startZ = randomRange(0.0f, this.rangeZ);
                this.endZ = this.startZ;
                break;
            case 8:
                this.startX = randomRange(-this.rangeX / 4.0f, this.rangeX / 4.0f);
                this.endX = this.startX + randomRange(-this.rangeX * 0.2f, this.rangeX * 0.2f);
                this.startY = randomRange(-this.rangeY / 4.0f, this.rangeY / 4.0f);
                this.endY = this.startY + randomRange(-this.rangeY * 0.2f, this.rangeY * 0.2f);
                this.startZ = 1.0f + this.rangeZ;
                this.endZ = 0.0f;
                break;
            default:
                super.initOffsets();
        }
    }

    /**
     * Only style 4 sets velocities, with start and end equal. x is the negated scaleToRange of the
     * image width and y the image height as a share of viewHeight; every other style keeps the
     * current values.
     */
    public void initVelocity() {
        switch (this.style) {
            case 4:
                velocityStartX = velocityEndX = -scaleToRange(getImageWidth());
                velocityStartY = velocityEndY = (getImageHeight() * 1.0f) / ((float) viewHeight);
                velocityScale = 1.0f;
                break;
        }
    }

    /**
     * Style 1 spins from 0 to as much as 1800 degrees, five full turns. Style 2 keeps its current
     * rotation values, and style 4 sets only startRotation, which updateAngle scales by its
     * rotation interpolator.
     */
    public void initRotation() {
        switch (this.style) {
            case 1:
                startRotation = 0.0f;
                endRotation = RANDOM.nextFloat() * 360.0f * 5.0f;
                break;
            case 2:
                break;
            case 4:
                startRotation = -5.0f;
                break;
            case 5:
                startRotation = randomRange(-360.0f, 360.0f);
                endRotation = randomRange(-360.0f, 360.0f);
                break;
            case 6:
                startRotation = randomRange(-60.0f, 60.0f);
                endRotation = randomRange(-60.0f, 60.0f);
                break;
            case 8:
                startRotation = randomRange(-60.0f, 60.0f);
                endRotation = randomRange(-60.0f, 60.0f);
                break;
            default:
                super.initRotation();
        }
    }

    public void initDepth() {
        switch (this.style) {
            case 1:
                depth = 1.0f;
                break;
            case 2:
                depth = 1.5f;
                break;
            case 4:
                depth = 1.0f;
                break;
            case 5:
                depth = 1.0f;
                break;
            default:
                super.initDepth();
        }
    }

    /**
     * Only style 1 sizes its item, to a twelfth of the shorter view side, truncated: a 1080 by
     * 1920 view gives 90. Other styles keep itemSize.
     */
    public void initSize() {
        switch (this.style) {
            case 1:
                itemSize = (int) (((float) Math.min(viewWidth, viewHeight)) / 12.0f);
                break;
        }
    }

    /**
     * Without a custom range, style 0 picks a scale from 0.5 to 1.1, so a draw of 0.5 gives 0.8.
     * Style 3 picks 0.3 to 1.0 and styles 6 to 8 use 1. Styles 1 and 2 keep their current scale,
     * and styles 4 and 5 use the base.
     */
    public void initScale() {
        switch (this.style) {
            case 0:
                if (!this.customRange) {
                    startScale = RANDOM.nextFloat() * 0.6f;
                    startScale += 0.5f;
                    this.endScale = this.startScale;
                    break;
                } else {
                    this.startScale = randomRange(startScaleMin, startScaleMax);
                    if (this.sameEndScale) {
                        this.endScale = this.startScale;
                    } else {
                        this.endScale = randomRange(endScaleMin, endScaleMax);
                    }
                    break;
                }
            case 1:
            case 2:
                break;
            case 3:
                startScale = endScale = RANDOM.nextFloat() * 0.7f + 0.3f;
                break;
            case 6:
                endScale = 1.0f;
                startScale = 1.0f;
                break;
            case 7:
                endScale = 1.0f;
                startScale = 1.0f;
                break;
            case 8:
                endScale = 1.0f;
                startScale = 1.0f;
                break;
            default:
                super.initScale();
        }
    }

    /**
     * Styles 6 and 8 report a width and height scale of 2 instead of the base value.
     */
    public float getWidthScale() {
        switch (this.style) {
            case 6:
                return 2.0f;
            case 8:
                return 2.0f;
            default:
                return super.getWidthScale();
        }
    }

    public float getHeightScale() {
        switch (this.style) {
            case 6:
                return 2.0f;
            case 8:
                return 2.0f;
            default:
                return super.getHeightScale();
        }
    }

    /**
     * The trait flags below each name one or two styles: pulsing for 1, wobble for 6 and 8,
     * rotating for 4 and looping for 3; other styles ask the base.
     */
    public boolean isPulsing() {
        switch (this.style) {
            case 1:
                return true;
            default:
                return super.isPulsing();
        }
    }

    public boolean hasWobble() {
        switch (this.style) {
            case 6:
                return true;
            case 8:
                return true;
            default:
                return super.hasWobble();
        }
    }

    public boolean isRotating() {
        switch (this.style) {
            case 4:
                return true;
            default:
                return super.isRotating();
        }
    }

    public boolean isLooping() {
        switch (this.style) {
            case 3:
                return true;
            default:
                return super.isLooping();
        }
    }

    /**
     * Style 1 is always fully opaque. The other listed styles read alphaInterpolator at progress,
     * so they rely on the one initInterpolators gave them; styles 4 and 7 use the base.
     */
    public void updateAlpha() {
        switch (this.style) {
            case 0:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            case 1:
                this.alpha = 1.0f;
                break;
            case 2:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            case 3:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            case 5:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            case 6:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            case 8:
                this.alpha = alphaInterpolator.getInterpolation(this.progress);
                break;
            default:
                super.updateAlpha();
        }
    }

    /**
     * Styles 6 and 8 reset to no offset and unit scale without calling the base reset.
     */
    public void resetTransform() {
        switch (this.style) {
            case 6:
                this.transformY = 0.0f;
                this.transformX = 0.0f;
                this.transformScale = 1.0f;
                break;
            case 8:
                this.transformY = 0.0f;
                this.transformX = 0.0f;
                this.transformScale = 1.0f;
                break;
            default:
                super.resetTransform();
        }
    }

    public void updatePosition() {
        switch (this.style) {
            case 4:
                // Style 4 holds still horizontally: posX is -rangeX plus 0.9 of the scaled image
                // width, and y adds 1% of rangeY times the y interpolator to 0.7 rangeY. Example:
                // rangeX 1 and a scaled width of 0.2 give posX -0.82.
                float left = -this.rangeX;
                this.posX = left + (scaleToRange(getImageWidth()) * 0.9f);
                this.posY = (this.rangeY * 0.7f) + ((this.yInterpolator.getInterpolation(this.progress) * this.rangeY) * 0.01f);
                break;
            case 6:
                // After progress 0.875, styles 6 and 8 stop updating position, so the particle
                // holds its last place for the rest of its life; updateAngle freezes the same way.
                if (this.progress <= 0.875f) {
                    this.posX = lerp(this.startX, this.endX, this.xInterpolator.getInterpolation(this.progress));
                    this.posY = lerp(this.startY, this.endY, this.yInterpolator.getInterpolation(this.progress));
                    this.posZ = lerp(this.startZ, this.endZ, this.zInterpolator.getInterpolation(this.progress));
                    break;
                }
                break;
            case 8:
                if (this.progress <= 0.875f) {
                    this.posX = lerp(this.startX, this.endX, this.xInterpolator.getInterpolation(this.progress));
                    this.posY = lerp(this.startY, this.endY, this.yInterpolator.getInterpolation(this.progress));
                    this.posZ = lerp(this.startZ, this.endZ, this.zInterpolator.getInterpolation(this.progress));
                    break;
                }
                break;
            default:
                super.updatePosition();
        }
    }

    public void updateAngle() {
        switch (this.style) {
            // Styles 0 and 2 never rotate, whatever initRotation set.
            case 0:
                this.rotation = 0.0f;
                break;
            case 2:
                this.rotation = 0.0f;
                break;
            case 4:
                // Style 4's angle is startRotation, -5, scaled by the rotation interpolator.
                this.rotation = this.rotationInterpolator.getInterpolation(this.progress) * this.startRotation;
                break;
            case 6:
                if (this.progress <= 0.875f) {
                    this.transformX = this.xInterpolator.getInterpolation(this.progress) * 0.5f;
                    this.transformY = this.xInterpolator.getInterpolation(this.progress) * 0.5f;
                    super.updateAngle();
                    break;
                }
                break;
            case 8:
                if (this.progress <= 0.875f) {
                    this.transformX = this.xInterpolator.getInterpolation(this.progress) * 0.5f;
                    this.transformY = this.xInterpolator.getInterpolation(this.progress) * 0.5f;
                    super.updateAngle();
                    break;
                }
                break;
            default:
                super.updateAngle();
        }
    }

    /**
     * Styles 0, 2, 4 and 5 expire only once elapsedTime passes duration; the others expire as soon
     * as it equals duration. With duration 8000 and elapsedTime 8000, style 1 is done but style 0
     * is not yet. Style 7 also ends early once posY is below getExitY.
     */
    public final boolean isExpired() {
        switch (this.style) {
            case 0:
                if (this.elapsedTime > this.duration) {
                    return true;
                }
                return false;
            case 1:
                if (this.elapsedTime >= this.duration) {
                    return true;
                }
                return false;
            case 2:
                if (this.elapsedTime > this.duration) {
                    return true;
                }
                return false;
            case 3:
                if (this.elapsedTime >= this.duration) {
                    return true;
                }
                return false;
            case 4:
                if (this.elapsedTime > this.duration) {
                    return true;
                }
                return false;
            case 5:
                if (this.elapsedTime > this.duration) {
                    return true;
                }
                return false;
            case 6:
                if (this.elapsedTime >= this.duration) {
                    return true;
                }
                return false;
            case 7:
                if (this.elapsedTime >= this.duration || this.posY < getExitY()) {
                    return true;
                }
                return false;
            default:
                if (this.elapsedTime >= this.duration) {
                    return true;
                }
                return false;
        }
    }
}
