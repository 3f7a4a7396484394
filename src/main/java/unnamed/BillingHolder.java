package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing state of a screen: the client (a StoreClient and BillingConnection), the host activity,
 * the cached SKU and product details and the owned purchases.
 */
public class BillingHolder {
    public Object client;
    public Object activity;
    public final ArrayList inAppSkuDetails = new ArrayList();
    public final ArrayList subsSkuDetails = new ArrayList();
    public final ArrayList productDetails = new ArrayList();
    public final ArrayList purchases = new ArrayList();
    public int lastResponseCode;

    public BillingHolder(Object activity, Object client) {
        this.activity = activity;
        this.client = client;
    }

    /** An OK answer replaces the owned purchases; any other answer keeps them. */
    public static void onPurchasesUpdated(BillingHolder holder, BillingOutcome result, List list) {
        holder.lastResponseCode = result.responseCode;
        if (result.responseCode == 0 && list != null) {
            synchronized (holder.purchases) {
                holder.purchases.clear();
                holder.purchases.addAll(list);
            }
        }
    }

    public static void onLaunchResult(BillingHolder holder, BillingOutcome result) {
        holder.lastResponseCode = result.responseCode;
        if (result.responseCode != 0) {
            Log.w("BillingHolder", "purchase flow not launched: " + result.responseCode);
        }
    }

    public static void onQueryFailed(BillingHolder holder, BillingOutcome result) {
        holder.lastResponseCode = result.responseCode;
        Log.w("BillingHolder", "sku query failed: " + result.responseCode);
    }
}
