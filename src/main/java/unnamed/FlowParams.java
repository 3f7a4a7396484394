package unnamed;

import java.util.ArrayList;

/** Parameters of one purchase flow: the SKU details to buy and the flow option. */
public class FlowParams {
    public final ArrayList items;
    public final FlowOption option;

    public FlowParams(ArrayList items, FlowOption option) {
        this.items = items;
        this.option = option;
    }
}
