package unnamed;

import java.util.List;

/** Receives the purchases a billing query returned. */
public interface PurchasesListener {
    void applyPurchases(BillingOutcome billingResult, List purchases);
}
