package unnamed;

/** A purchase asked for one SKU. */
public class PurchaseRequest {
    public final BillingHolder holder;
    public final String skuId;

    public PurchaseRequest(BillingHolder holder, String skuId) {
        this.holder = holder;
        this.skuId = skuId;
    }
}
