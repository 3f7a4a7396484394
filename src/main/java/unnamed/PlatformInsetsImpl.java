/*
 * Adapts a platform WindowInsets to the library's insets types: it wraps consumed copies and the
 * display cutout, and it converts platform Insets into the library's Insets. Methods that rely on
 * newer platform APIs check the SDK level first and fall back. Below API 30, per-type insets
 * become the system-window insets, and below API 29, tappable-element insets are empty.
 */
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/** Insets values read from a platform WindowInsets. */
public class PlatformInsetsImpl extends WindowInsetsImpl {
    public final WindowInsets platform;

    public PlatformInsetsImpl(InsetsCompat insetsCompat, WindowInsets platform) {
        super(insetsCompat);
        this.platform = platform;
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        // The platform returns a new WindowInsets, so wrapping it in a fresh InsetsCompat leaves
        // this instance's values unchanged.
        return new InsetsCompat(platform.consumeDisplayCutout());
    }

    @Override
    public InsetsCompat consumeSystemInsets() {
        return new InsetsCompat(platform.consumeSystemWindowInsets());
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        // A window with no cutout gives null rather than an empty wrapper.
        return platform.getDisplayCutout() == null ? null : new DisplayCutoutCompat(platform.getDisplayCutout());
    }

    /** Type bits match the platform's WindowInsets.Type (1 status bars, 2 navigation bars, 4 caption bar, ...). */
    @Override
    public Insets getInsetsForType(int type) {
        // Below Android R the type bits are ignored, and the system-window insets stand in for
        // every type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return getSystemInsets();
        }
        android.graphics.Insets insets = platform.getInsets(type);
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public Insets getSystemInsets() {
        return new Insets(platform.getSystemWindowInsetLeft(), platform.getSystemWindowInsetTop(),
                platform.getSystemWindowInsetRight(), platform.getSystemWindowInsetBottom());
    }

    @Override
    public Insets getTappableElementInsets() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Q there is no tappable-element query, so zero insets are returned.
            return Insets.NONE;
        }
        android.graphics.Insets insets = platform.getTappableElementInsets();
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean isConsumed() {
        return platform.isConsumed();
    }

    @Override
    public boolean isRound() {
        return platform.isRound();
    }
}
