package unnamed;

/** Builder for a purchases query: the product type to query ("inapp" or "subs"). */
public final class PurchaseQuery {
    public final int kind;
    public String productType;

    public PurchaseQuery(int kind) {
        this.kind = kind;
    }
}
