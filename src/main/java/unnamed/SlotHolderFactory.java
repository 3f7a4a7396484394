package unnamed;

/** Picks the transition used to show a resource loaded from the given source slot. */
public interface SlotHolderFactory {
    SlotHolder obtainHolder(int slot, boolean asyncPreparation);
}
