/*
 * Wraps a platform display cutout so that two wrappers compare and hash by the cutout they hold.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/** A display cutout; equal when the platform cutouts are equal. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals makes two wrappers around null cutouts equal.
        return o instanceof DisplayCutoutCompat && Objects.equals(cutout, ((DisplayCutoutCompat) o).cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cutout);
    }
}
