/*
 * Keeps a set of tile objects that cover the visible part of an image at one sample level, and
 * decodes them on a thread that the constructor starts. layoutTiles chooses the set, recycles
 * tiles that have left it and pushes new ones onto activeHead. The worker pops those tiles,
 * decodes them outside the lock and pushes the results onto freeHead. uploadTiles then uploads the
 * results, or returns the bitmaps of tiles that were recycled in the meantime, and drawTiles
 * paints the tiles kept. Every queue and state change happens under lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;

import java.util.ArrayDeque;

/**
 * Decodes the tiles of a large image on a worker thread. Tile states: 1 no bitmap, 2 queued,
 * 4 decoding, 8 decoded (waiting for upload), 16 failed, 32 recycled while queued or decoding.
 * Queues are stacks linked through BitmapTile.parent.
 */
public class TiledImageDecoder {
    /**
     * Static, so decoders in the same process share the reused bitmaps.
     */
    public static final BitmapPool sPool = new BitmapPool(64);

    public final RegionDecoder source;
    public final int tileSize;
    public final int imageWidth;
    public final int imageHeight;
    public final int levelCount;
    public int level;
    public final Object lock = new Object();
    public final TileQueue activeHead = new TileQueue();
    public final TileQueue freeHead = new TileQueue();
    public final TileQueue pool = new TileQueue();
    public final LongSparseArray<BitmapTile> tiles = new LongSparseArray<>();
    public final Rect bounds = new Rect();
    /**
     * The worker checks this flag only at the top of each pass through its loop.
     */
    public volatile boolean cancelled;
    public final Thread worker;
    private final Runnable onTileDecoded;

    public TiledImageDecoder(RegionDecoder source, int tileSize, Runnable onTileDecoded) {
        this.source = source;
        this.tileSize = tileSize;
        this.imageWidth = source.getWidth();
        this.imageHeight = source.getHeight();
        int levels = 1;
        // Counts levels until the long side, halved per level, fits one tile: a 4000 px side with
        // tileSize 512 passes 4000, 2000 and 1000, then 500 fits, so levelCount is 4.
        while ((Math.max(imageWidth, imageHeight) >> (levels - 1)) > tileSize) {
            levels++;
        }
        this.levelCount = levels;
        this.onTileDecoded = onTileDecoded;
        this.worker = new Thread(this::decodeLoop, "TileDecoder");
        worker.start();
    }

    // Keeps the tiles that cover visible (image pixels) at level, queueing new ones for decoding.
    public void layoutTiles(Rect visible, int level) {
        synchronized (lock) {
            this.level = level;
            // Image pixels covered by one tile at this level, e.g. 512 << 2 = 2048.
            int size = tileSize << level;
            // Left and top snap down to the tile grid, while right and bottom are clamped to the
            // image; a visible.left of 3000 with size 2048 becomes 2048.
            bounds.set(Math.max(0, visible.left) / size * size, Math.max(0, visible.top) / size * size,
                    Math.min(imageWidth, visible.right), Math.min(imageHeight, visible.bottom));
            for (int i = tiles.size() - 1; i >= 0; i--) {
                BitmapTile tile = tiles.valueAt(i);
                if (tile.level != level || !Rect.intersects(bounds, new Rect(tile.tileX, tile.tileY, tile.tileX + size, tile.tileY + size))) {
                    tiles.removeAt(i);
                    // A tile still queued or decoding is only marked 32 here; the worker or
                    // uploadTiles pools it later.
                    recycle(tile);
                }
            }
            for (int y = bounds.top; y < bounds.bottom; y += size) {
                for (int x = bounds.left; x < bounds.right; x += size) {
                    // Packs the level from bit 58, y from bit 29 and x below that, so keys stay
                    // distinct only while x and y are below 2^29.
                    long key = ((long) level << 58) | ((long) y << 29) | x;
                    if (tiles.get(key) == null) {
                        BitmapTile tile = pool.pop();
                        if (tile == null) {
                            tile = new BitmapTile(this, x, y, level);
                        } else {
                            tile.tileX = x;
                            tile.tileY = y;
                            tile.level = level;
                        }
                        tiles.put(key, tile);
                        tile.state = 2;
                        activeHead.push(tile);
                    }
                }
            }
            // Wakes the worker if it is waiting on the lock for work.
            lock.notifyAll();
        }
    }

    // Hands decoded tiles their bitmaps; returns how many were uploaded.
    public int uploadTiles() {
        int count = 0;
        synchronized (lock) {
            for (BitmapTile tile = freeHead.pop(); tile != null; tile = freeHead.pop()) {
                // Any other state here is 32, a tile recycled while it was decoding; its bitmap
                // goes back to sPool and the tile object goes to pool.
                if (tile.state == 8) {
                    tile.upload();
                    count++;
                } else {
                    sPool.release(tile.bitmap);
                    tile.bitmap = null;
                    tile.state = 1;
                    pool.push(tile);
                }
            }
        }
        return count;
    }

    // Draws the uploaded tiles in image coordinates.
    public void drawTiles(Canvas canvas) {
        synchronized (lock) {
            for (int i = 0; i < tiles.size(); i++) {
                BitmapTile tile = tiles.valueAt(i);
                // Clamps edge tiles so the destination does not extend past the image.
                int right = Math.min(imageWidth, tile.tileX + (tileSize << tile.level));
                int bottom = Math.min(imageHeight, tile.tileY + (tileSize << tile.level));
                tile.draw(canvas, new Rect(tile.tileX, tile.tileY, right, bottom));
            }
        }
    }

    private void recycle(BitmapTile tile) {
        // States 1 and 16 have no decode in flight, so the tile can be pooled at once.
        if (tile.state == 1 || tile.state == 16) {
            tile.clearTile();
            tile.releaseTexture();
            tile.state = 1;
            pool.push(tile);
        } else {
            tile.state = 32;
        }
    }

    private void decodeLoop() {
        while (!cancelled) {
            BitmapTile tile;
            synchronized (lock) {
                tile = activeHead.pop();
                if (tile == null) {
                    try {
                        // wait releases the lock until layoutTiles notifies, and an interrupt ends
                        // the thread.
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
                if (tile.state == 32) {
                    tile.state = 1;
                    pool.push(tile);
                    continue;
                }
                // Set under the lock, so a concurrent recycle marks the tile 32 instead of pooling
                // it mid-decode.
                tile.state = 4;
            }
            // The decode runs outside the lock, so layoutTiles, uploadTiles and drawTiles are not
            // blocked by it.
            int size = tileSize << tile.level;
            Rect rect = new Rect(tile.tileX, tile.tileY, Math.min(imageWidth, tile.tileX + size), Math.min(imageHeight, tile.tileY + size));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Level 2 samples every 4th pixel, turning a 2048 px region into about 512 px.
            options.inSampleSize = 1 << tile.level;
            options.inMutable = true;
            // Reuses a pooled bitmap when one is available; take returns null when the pool is
            // empty, and a new bitmap is allocated.
            options.inBitmap = (Bitmap) sPool.take();
            Bitmap bitmap;
            try {
                bitmap = source.decodeRegion(rect, options);
            } catch (IllegalArgumentException e) {
                options.inBitmap = null;
                bitmap = source.decodeRegion(rect, options);
            }
            synchronized (lock) {
                tile.bitmap = bitmap;
                // Queued even if the bitmap is null, so uploadTiles returns the tile to pool.
                if (tile.state == 32) {
                    freeHead.push(tile);
                } else if (bitmap == null) {
                    tile.state = 16;
                } else {
                    tile.state = 8;
                    freeHead.push(tile);
                }
            }
            // Runs on the worker thread, outside the lock, after every decode attempt whatever its
            // outcome.
            if (onTileDecoded != null) {
                onTileDecoded.run();
            }
        }
    }

    /**
     * A LIFO stack linked through tile.parent; because parent is a single link, a tile may sit on
     * only one queue at a time.
     */
    public static class TileQueue {
        public BitmapTile first;

        void push(BitmapTile tile) {
            tile.parent = first;
            first = tile;
        }

        BitmapTile pop() {
            BitmapTile tile = first;
            if (tile != null) {
                first = tile.parent;
            }
            return tile;
        }
    }

    /**
     * Holds at most capacity bitmaps, reused last-in first-out; release ignores extra bitmaps and
     * nulls.
     */
    public static class BitmapPool {
        private final ArrayDeque<Bitmap> bitmaps = new ArrayDeque<>();
        private final int capacity;

        BitmapPool(int capacity) {
            this.capacity = capacity;
        }

        public synchronized Object take() {
            return bitmaps.poll();
        }

        public synchronized void release(Bitmap bitmap) {
            if (bitmap != null && bitmaps.size() < capacity) {
                bitmaps.push(bitmap);
            }
        }
    }
}
