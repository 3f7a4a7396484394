package unnamed;

import android.view.WindowInsets;

/** Insets builder on API 29: builds through the platform WindowInsets.Builder. */
public class InsetsImpl29 extends InsetsImplLegacy {
    public final WindowInsets.Builder builder = new WindowInsets.Builder();

    @Override
    public InsetsCompat build() {
        return new InsetsCompat(builder.build());
    }
}
