package unnamed;

/** A product details query: where to cache the answer and who to tell. */
public class ProductQuery {
    public final BillingHolder holder;
    public final ProductDetailsListener listener;

    public ProductQuery(BillingHolder holder, ProductDetailsListener listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
