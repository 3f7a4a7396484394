/*
 * Base insets behaviour that wraps an InsetsCompat. It reports no insets of any type, no display
 * cutout, not round and not consumed. The consume calls and getters hand back the wrapped object
 * unchanged, and inset returns the shared CONSUMED value. Setters and applyToView do nothing here.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsImpl {
    public static final InsetsCompat CONSUMED;
    public final InsetsCompat insets;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // CONSUMED is built once, when the class loads, with the builder matching the running SDK
        // (R and up, Q, or older). It is then passed through consumeDisplayCutout and unwrapped
        // back to its InsetsCompat.
        CONSUMED = (sdk >= Build.VERSION_CODES.R ? new InsetsImpl30() : sdk >= Build.VERSION_CODES.Q ? new InsetsImpl29() : new InsetsImplLegacy()).build().impl.consumeDisplayCutout().impl.getInsets().impl.getWindowInsets();
    }

    public WindowInsetsImpl(InsetsCompat insetsCompat) {
        this.insets = insetsCompat;
    }

    public void applyToView(View view) {
    }

    public InsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public InsetsCompat consumeSystemInsets() {
        return this.insets;
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    public InsetsCompat getInsets() {
        return this.insets;
    }

    /**
     * Mandatory, gesture and waterfall insets all route through getSystemInsets, so a subclass
     * that overrides that one method changes all four.
     */
    public Insets getMandatoryInsets() {
        return getSystemInsets();
    }

    public Insets getSystemGestureInsets() {
        return getSystemInsets();
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getWaterfallInsets() {
        return getSystemInsets();
    }

    public InsetsCompat getWindowInsets() {
        return this.insets;
    }

    public InsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setOverrideInsets(Insets[] insetsArr) {
    }

    public void setRootInsets(InsetsCompat insetsCompat) {
    }

    public void setStableInsets(Insets insets2) {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl windowInsetsImpl = (WindowInsetsImpl) obj;
        // Equality compares only the reported values, not the wrapped insets, and hashCode uses
        // the same five values so equal objects hash alike.
        if (!isRound() == windowInsetsImpl.isRound() || !isConsumed() == windowInsetsImpl.isConsumed() || !Objects.equals(getSystemInsets(), windowInsetsImpl.getSystemInsets()) || !Objects.equals(getTappableElementInsets(), windowInsetsImpl.getTappableElementInsets()) || !Objects.equals(getDisplayCutout(), windowInsetsImpl.getDisplayCutout())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{isRound(), isConsumed(), getSystemInsets(), getTappableElementInsets(), getDisplayCutout()});
    }
}
