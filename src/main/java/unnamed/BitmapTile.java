/*
 * One square tile of a tiled image, sized by its decoder's tileSize, that holds a decoded bitmap
 * until the texture takes it. onGetBitmap hands the bitmap over, trims the reported size at the
 * image's right and bottom edges, and sets state back to 1. Freed bitmaps go back to the decoder's
 * shared static pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTile
        extends TileTexture {

    public final TiledImageDecoder tileProvider;

    public int tileX;
    public int tileY;
    public int level;
    public BitmapTile parent;
    public Bitmap bitmap;
    /**
     * Volatile, so a state written on one thread is seen by the thread that calls onGetBitmap.
     */
    public volatile int state;

    public BitmapTile(TiledImageDecoder decoder, int tileX, int tileY, int level) {

        this.state = 1;
        this.tileProvider = decoder;
        this.tileX = tileX;
        this.tileY = tileY;
        this.level = level;

    }

    @Override
    public final int getHeight() {
        return this.tileProvider.tileSize;
    }

    @Override
    public final int getWidth() {
        return this.tileProvider.tileSize;
    }

    @Override
    public final void onFreeBitmap(Bitmap bitmap) {
        TiledImageDecoder.sPool.release(bitmap);
    }

    @Override
    public final Bitmap onGetBitmap() {
        if (state != 8) {
            throw new AssertionError();
        } else {
            TiledImageDecoder tileProvider = this.tileProvider;
            // Subtraction binds tighter than the shift, so this is the width left past tileX
            // divided by 2^level. For imageWidth 1000, tileX 512 and level 1 it is 488 >> 1 = 244,
            // so a 256-pixel tile reports a width of 244.
            int width = tileProvider.imageWidth - this.tileX >> this.level;
            int height = this.tileProvider.imageHeight - this.tileY >> this.level;
            this.setSize(Math.min(tileProvider.tileSize, width), Math.min(this.tileProvider.tileSize, height));
            Bitmap result = this.bitmap;
            // Clears the field so the tile no longer refers to the bitmap once the caller owns it.
            this.bitmap = null;
            this.state = 1;
            return result;
        }
    }

    public final String toString() {
        TiledImageDecoder tiledImageDecoder = this.tileProvider;
        int tileSize = tiledImageDecoder.tileSize;
        // Turns pixel offsets into grid indexes; for example, tileX 512 with tileSize 256 prints
        // column 2.
        int _tileX = this.tileX / tileSize;
        int _tileY = this.tileY / tileSize;
        int decoderLevel = this.tileProvider.level;
        int levelCount = this.tileProvider.levelCount;
        StringBuilder sb = new StringBuilder();
        return sb.append(
                        StringConcat.concat("tile(", _tileX, ", ", _tileY, ", ")
                )
                .append(decoderLevel).append(" / ").append(levelCount)
                .append(")")
                .toString();
    }
}
