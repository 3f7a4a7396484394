package unnamed;

/** Receives a colour picked for one slot. */
public interface ColorPickListener {
    void applyColor(int color);
}
