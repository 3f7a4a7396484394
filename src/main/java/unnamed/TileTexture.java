package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

// A tile's drawable content: the bitmap taken from onGetBitmap() once decoded, drawn through a Canvas.
public abstract class TileTexture {
    public Bitmap texture;
    private int width;
    private int height;
    private boolean contentValid;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void onFreeBitmap(Bitmap bitmap);

    public abstract Bitmap onGetBitmap();

    // The part of the texture that holds image content.
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void upload() {
        releaseTexture();
        texture = onGetBitmap();
        contentValid = true;
    }

    // Marks the content stale; the texture stays until releaseTexture().
    public void clearTile() {
        contentValid = false;
    }

    public void releaseTexture() {
        if (texture != null) {
            onFreeBitmap(texture);
            texture = null;
        }
    }

    public void draw(Canvas canvas, Rect dst) {
        if (contentValid && texture != null) {
            canvas.drawBitmap(texture, new Rect(0, 0, width, height), dst, null);
        }
    }
}
