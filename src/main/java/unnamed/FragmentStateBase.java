/*
 * Abstract FragmentWarning subclass that only forwards a fragment and tag upward.
 */
package unnamed;

public abstract class FragmentStateBase extends FragmentWarning {
    public FragmentStateBase(androidx.fragment.app.Fragment dialogFragment, String tag) {
        super(dialogFragment, tag);
    }
}
