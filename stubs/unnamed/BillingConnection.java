// Stand-in for the Play Billing client (no store on this build): every query answers OK with no purchases, so nothing is purchased.
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

public class BillingConnection implements StoreClient {
    public void queryPurchases(QueryRequest request, PurchasesListener listener) {
        listener.applyPurchases(new BillingOutcome(0), new ArrayList());
    }

    public FeatureResult checkFeature(String feature) {
        return new FeatureResult(0);
    }

    /** No store to buy from: BILLING_UNAVAILABLE (3). */
    @Override
    public BillingOutcome launchPurchaseFlow(Activity activity, FlowParams params) {
        return new BillingOutcome(3);
    }
}
