package unnamed;

/** One fragment operation taking part in a transition. */
public class TransactionHolder {
    public androidx.fragment.app.SpecialEffectsOperation operation;
}
