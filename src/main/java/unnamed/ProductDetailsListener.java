package unnamed;

import java.util.ArrayList;

/** Receives the answer to a product details query. */
public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingOutcome billingResult, ArrayList productDetailsList);
}
