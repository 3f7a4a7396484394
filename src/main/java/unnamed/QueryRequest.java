/*
 * Copies a PurchaseQuery's product type at the moment the request is built.
 */
package unnamed;

/** A built purchases query. */
public final class QueryRequest {
    public final String productType;

    public QueryRequest(PurchaseQuery builder) {
        this.productType = builder.productType;
    }
}
