package unnamed;

/** An item that can be pinned, with how many users pinned it. */
public class PinItem {
    public final String itemId;
    public boolean pinned;
    public int pinCount;

    public PinItem(String itemId, boolean pinned, int pinCount) {
        this.itemId = itemId;
        this.pinned = pinned;
        this.pinCount = pinCount;
    }
}
