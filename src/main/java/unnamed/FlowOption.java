package unnamed;

/** An option of the purchase flow (kind 7: the subscription-update settings, left empty). */
public class FlowOption {
    public final int kind;

    public FlowOption(int kind) {
        this.kind = kind;
    }
}
