package unnamed;

/** The no-transition holder: sets nothing, so the caller shows the resource directly. */
public final class EmptySlotHolders implements SlotHolder {
    public static final SlotHolder INSTANCE = new EmptySlotHolders();

    @Override
    public boolean setBitmapDrawable(Object resource, TransitionTarget target) {
        return false;
    }
}
