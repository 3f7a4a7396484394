package unnamed;

/** Runnable whose work is selected by kind and applied to target. */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                // The reward ad was closed.
                ((RewardListener) target).onAdClosed();
                return;
            case 16:
                // An icon pack was applied (DispatchRunnable2 type 5).
                ((ErrorListener) target).onSuccess();
                return;
            case 11:
                // A dropdown's popup was opened or closed during an event (DropdownEndIconDelegate.dismissDropDownDelayed).
                DropdownEndIconDelegate dropdown = (DropdownEndIconDelegate) target;
                dropdown.setDropdownShown(dropdown.autoCompleteTextView.isPopupShowing());
                return;
            default:
        }
    }
}
