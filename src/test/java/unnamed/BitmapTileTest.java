/*
 * Checks one BitmapTile of a TiledImageDecoder over a fake 100x80 region source. Before a bitmap
 * exists, onGetBitmap fails with an AssertionError. upload() turns a decoded tile in state 8 into
 * its texture with state 1, and drawing it copies only the part that lies inside the image.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapTileTest {
    @Test
    public void aDecodedTileGivesItsBitmapOnceClippedToTheImage() {
        TiledImageDecoder decoder = new TiledImageDecoder(new RegionDecoder() {
            public Bitmap decodeRegion(Rect r, BitmapFactory.Options o) { return null; }
            public int getHeight() { return 80; }
            public int getWidth() { return 100; }
        }, 64, null);
        // Interrupting the decoder's worker leaves the tile's bitmap and state to be set by hand.
        decoder.worker.interrupt();
        // the corner tile of a 100x80 image holds 36x16 image pixels
        BitmapTile tile = new BitmapTile(decoder, 64, 64, 0);
        assertThrows(AssertionError.class, tile::onGetBitmap);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The tile at 64,64 covers 100-64=36 by 80-64=16 image pixels, so (35,15) is its last
        // pixel. Finding it red at (35,15) of a 36x16 screen shows the clipped region fills the
        // destination.
        bitmap.setPixel(35, 15, Color.RED);
        tile.bitmap = bitmap;
        tile.state = 8;
        tile.upload();
        assertSame(bitmap, tile.texture);
        assertEquals(1, tile.state);
        Bitmap screen = Bitmap.createBitmap(36, 16, Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(screen), new Rect(0, 0, 36, 16));
        assertEquals(Color.RED, screen.getPixel(35, 15));
    }
}
