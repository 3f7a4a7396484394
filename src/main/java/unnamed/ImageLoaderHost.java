package unnamed;

/** A callback object whose kind picks what it does with its target. */
public class ImageLoaderHost implements PurchasesListener {
    public final int kind;
    public final Object target;
    /** As a FAB motion's animator tracker: the animator running now, or null. */
    public Object currentAnimator;

    public ImageLoaderHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 14: the purchases found by ActionTask 5 go to its BillingHolder. */
    @Override
    public void applyPurchases(BillingOutcome billingResult, java.util.List purchases) {
        BillingHolder.onPurchasesUpdated((BillingHolder) ((ActionTask) target).target, billingResult, purchases);
    }
}
