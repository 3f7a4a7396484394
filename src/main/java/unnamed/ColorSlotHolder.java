package unnamed;

/** One colour slot of the breath-light picker: its preview, the shared colour array and index. */
public class ColorSlotHolder {
    public final Object preview;
    public final Object colors;
    public final int index;
    public final Object owner;

    public ColorSlotHolder(Object preview, Object colors, int index, Object owner) {
        this.preview = preview;
        this.colors = colors;
        this.index = index;
        this.owner = owner;
    }
}
