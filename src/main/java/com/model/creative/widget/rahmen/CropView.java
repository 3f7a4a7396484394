/*
 * Draws the photo bitmap unscaled at the top-left corner and hands the same bitmap back through
 * getSurfaceViewBitmap.
 */
package com.model.creative.widget.rahmen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Shows the photo being cropped. */
public class CropView extends View {
    public Bitmap photo;

    public CropView(Context context) {
        super(context);
    }

    /** The photo as shown. */
    public Bitmap getSurfaceViewBitmap() {
        return photo;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no photo set the view draws nothing.
        if (photo != null) {
            canvas.drawBitmap(photo, 0, 0, null);
        }
    }
}
