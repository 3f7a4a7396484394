/*
 * Makes a WallpaperHolder either from the swatches it was given or by sampling a bitmap on a grid.
 * The bitmap path counts each sampled colour after clearing the low three bits of every channel,
 * keeps the colours that pass all filters, and takes the most frequent ones. Filters can be added
 * to the public list before generate() is called, and a bitmap builder starts with one filter that
 * rejects near black and near white.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

/**
 * Builds a palette from given swatches, or from a bitmap whose colours are quantised to 5 bits a
 * channel; a bitmap colour is kept only if every filter accepts it (the default one drops near
 * black and near white).
 */
public class PaletteBuilder {
    /**
     * This caps the swatches taken from a bitmap, and the most populous colours come first.
     */
    private static final int MAX_COLORS = 16;
    private final List<PaletteSwatch> swatches;
    private final Bitmap bitmap;
    public final List<IntPredicate> filters = new ArrayList<>();

    public PaletteBuilder(List<PaletteSwatch> swatches) {
        this.swatches = swatches;
        this.bitmap = null;
    }

    public PaletteBuilder(Bitmap bitmap) {
        this.swatches = null;
        this.bitmap = bitmap;
        // A colour is rejected when its brightest channel is 12 or less or its darkest channel is
        // 243 or more; for example (250,245,244) fails because its minimum is 244.
        filters.add(rgb -> {
            int max = Math.max(Color.red(rgb), Math.max(Color.green(rgb), Color.blue(rgb)));
            int min = Math.min(Color.red(rgb), Math.min(Color.green(rgb), Color.blue(rgb)));
            return max > 12 && min < 243;
        });
    }

    public WallpaperHolder generate() {
        if (swatches != null) {
            return new WallpaperHolder(swatches);
        }
        Map<Integer, Integer> counts = new HashMap<>();
        // The grid takes about 100 samples along the longer side: a 1080x1920 bitmap gives step
        // 19, so about 57x102 samples, while anything under 200 pixels uses step 1.
        int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 100);
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                // Forcing full alpha and masking with F8 on each channel merges near colours into
                // one key, so a channel value of 0x7F becomes 0x78.
                int rgb = bitmap.getPixel(x, y) | 0xFF000000;
                rgb &= 0xFFF8F8F8;
                counts.merge(rgb, 1, Integer::sum);
            }
        }
        List<PaletteSwatch> result = new ArrayList<>();
        // Colours are sorted by count, highest first, and tied counts come out in HashMap
        // iteration order, which has no fixed order.
        counts.entrySet().stream()
                .filter(e -> filters.stream().allMatch(f -> f.test(e.getKey())))
                .sorted((a, b) -> b.getValue() - a.getValue())
                .limit(MAX_COLORS)
                .forEach(e -> result.add(new PaletteSwatch(e.getKey(), e.getValue())));
        return new WallpaperHolder(result);
    }
}
