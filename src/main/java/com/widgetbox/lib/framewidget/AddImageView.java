/*
 * An ImageView that, after its normal drawing, strokes a grey plus sign in its centre while it has
 * no drawable and drawAdd is set.
 */
package com.widgetbox.lib.framewidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

/** Photo slot of a frame; while empty and drawAdd is on it shows a "+" marker. */
public class AddImageView extends ImageView {
    boolean drawAdd = true;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddImageView(Context context) {
        super(context);
        paint.setColor(0xff9e9e9e);
        paint.setStrokeWidth(4f);
    }

    public void setDrawAdd(boolean drawAdd) {
        this.drawAdd = drawAdd;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawAdd && getDrawable() == null) {
            // Each arm is a third of the shorter half-side: a 300×600 view gets cx 150, cy 300 and
            // r 50, so each line is 100 pixels long.
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) / 3f;
            canvas.drawLine(cx - r, cy, cx + r, cy, paint);
            canvas.drawLine(cx, cy - r, cx, cy + r, paint);
        }
    }
}
