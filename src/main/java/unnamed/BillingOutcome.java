package unnamed;

/** The result of a billing call; responseCode 0 is OK. */
public class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
