package unnamed;

import android.app.Activity;

/** The store side of the billing client: starts a purchase. */
public interface StoreClient {
    BillingOutcome launchPurchaseFlow(Activity activity, FlowParams params);
}
