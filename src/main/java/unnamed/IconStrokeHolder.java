package unnamed;

/** Holds the icon-stroke settings store. */
public final class IconStrokeHolder {
    public final IconStrokeStore store;

    public IconStrokeHolder(IconStrokeStore store) {
        this.store = store;
    }
}
