package unnamed;

public final class AdRequestWrapper extends dramerex.pp0 {
    /**
     * Passes builder straight to the superclass and adds no state.
     */
    public AdRequestWrapper(dramerex.rp0 builder) {
        super(builder);
    }
}
