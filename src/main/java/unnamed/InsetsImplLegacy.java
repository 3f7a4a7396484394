package unnamed;

/** Insets builder before API 29: no platform builder, so it builds empty insets. */
public class InsetsImplLegacy {
    public InsetsCompat build() {
        return new InsetsCompat();
    }
}
