/*
 * Pinch-zoom listener that scales the activity's preview view and shows the scale as a percentage.
 * onScaleBegin records the view's current scale and the finger span. Each onScale then computes
 * the new scale from the span change since that start, not since the previous event.
 */
package unnamed;

import android.view.ScaleGestureDetector;

import com.iconlib.edit.studio.MainActivity;

public final class ScaleGestureHandler implements ScaleGestureDetector.OnScaleGestureListener {
    public final MainActivity activity;
    public float baseScale;
    public float startSpan;

    public ScaleGestureHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
        baseScale = 1f;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float spanDelta = scaleGestureDetector.getCurrentSpan() - startSpan;
        float scale = 2.0F;
        // Every 2 pixels of span change adds 0.01. Example: a span grown from 300 to 400 gives
        // round(50) * 0.01 = 0.5, so a base of 1.0 becomes 1.5 and the label reads 150%.
        float step = AppUtils.roundToInt(spanDelta / 2.0F * 0.01F * 100.0F) * 0.01F;
        float newScale = baseScale + step;
        // Keep the preview scale between 0.5 and 2.0
        if (newScale < 0.5F) {
            newScale = 0.5F;
        }
        if (!(newScale > 2.0F)) {
            scale = newScale;
        }
        MainActivity mainActivity = this.activity;
        mainActivity.getBinding().previewView.setScaleX(scale);
        mainActivity.getBinding().previewView.setScaleY(scale);
        mainActivity.getBinding().scaleText.setText(AppUtils.roundToInt(scale * 100.0F) + "%");
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        MainActivity mainActivity = this.activity;
        baseScale = mainActivity.getBinding().previewView.getScaleX();
        startSpan = scaleGestureDetector.getCurrentSpan();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }
}
