package unnamed;

/** A transition handed out by a SlotHolderFactory. */
public interface SlotHolder extends TransitionHandler {
}
