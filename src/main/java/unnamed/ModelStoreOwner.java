package unnamed;

/** Owns a ModelStore. */
public interface ModelStoreOwner {
    ModelStore getViewModelStore();
}
