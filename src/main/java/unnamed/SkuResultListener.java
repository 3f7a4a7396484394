package unnamed;

import java.util.List;

/** Receives the answer to a SKU details query. */
public interface SkuResultListener {
    void onSkuDetailsResponse(BillingOutcome billingResult, List skuDetailsList);
}
