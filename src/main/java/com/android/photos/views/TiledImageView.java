package com.android.photos.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import unnamed.RegionDecoder;
import unnamed.TaskRunnable2;
import unnamed.TiledImageDecoder;

/** Shows a large image scaled to fit, through tiles decoded on a worker thread; detaching frees them (TaskRunnable2 kind 23). */
public class TiledImageView extends View {
    /** The tile renderer's state. */
    public static class Renderer {
        public TiledImageDecoder decoder;
    }

    public final Renderer renderer = new Renderer();

    public TiledImageView(Context context) {
        super(context);
    }

    public void setTileSource(RegionDecoder source) {
        renderer.decoder = new TiledImageDecoder(source, 256, () -> postInvalidate());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TiledImageDecoder decoder = renderer.decoder;
        if (decoder == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) decoder.imageWidth, getHeight() / (float) decoder.imageHeight);
        // The coarsest level whose tiles still have at least one pixel per screen pixel.
        int level = 0;
        while (level + 1 < decoder.levelCount && (1 << (level + 1)) * scale <= 1) {
            level++;
        }
        decoder.layoutTiles(new Rect(0, 0, decoder.imageWidth, decoder.imageHeight), level);
        decoder.uploadTiles();
        canvas.save();
        canvas.scale(scale, scale);
        decoder.drawTiles(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (renderer.decoder != null) {
            new TaskRunnable2(23, this).run();
        }
        super.onDetachedFromWindow();
    }
}
