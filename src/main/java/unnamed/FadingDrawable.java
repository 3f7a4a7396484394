/*
 * Draws a stroked ring whose alpha follows a fraction between 0 and 1. Two 250 ms animators drive
 * that fraction through one shared update listener that stores it and invalidates.
 * changeVisibility either jumps straight to the new state or starts a fade. A fade-out keeps the
 * drawable visible and calls setVisible(false) only when the hide animator ends.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A progress ring that fades in when shown and fades out before it turns invisible. */
public class FadingDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    private float fraction = 1f;

    public FadingDrawable(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        ValueAnimator.AnimatorUpdateListener update = a -> {
            fraction = (Float) a.getAnimatedValue();
            invalidateSelf();
        };
        hideAnimator.setDuration(250L);
        hideAnimator.addUpdateListener(update);
        hideAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                FadingDrawable.super.setVisible(false, false);
            }
        });
        showAnimator.setDuration(250L);
        showAnimator.addUpdateListener(update);
    }

    /**
     * Shows or hides the ring. With animate, a hide stays visible until its fade-out ends.
     * Returns whether the visibility changes.
     */
    public boolean changeVisibility(boolean visible, boolean restart, boolean animate) {
        // Computed before any cancel, because a cancelled fade-out's end callback changes
        // isVisible().
        boolean changed = isVisible() != visible;
        if (!animate) {
            // Cancelling a running fade-out makes it set the drawable invisible; the
            // super.setVisible call below then applies the requested state.
            hideAnimator.cancel();
            showAnimator.cancel();
            fraction = visible ? 1f : 0f;
            return super.setVisible(visible, restart);
        }
        if (visible) {
            // The order matters here: the cancel's end callback hides the drawable, and
            // setVisible(true) after it undoes that.
            hideAnimator.cancel();
            super.setVisible(true, restart);
            showAnimator.start();
        } else if (isVisible() && !hideAnimator.isRunning()) {
            showAnimator.cancel();
            hideAnimator.start();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        // For example, fraction 0.5 gives alpha 127. This overwrites whatever setAlpha stored.
        paint.setAlpha((int) (255 * fraction));
        // The 4-pixel inset is half the 8-pixel stroke, so the ring stays inside the bounds.
        canvas.drawOval(getBounds().left + 4f, getBounds().top + 4f, getBounds().right - 4f, getBounds().bottom - 4f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
