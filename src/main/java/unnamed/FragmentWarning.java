package unnamed;

/** A misuse of a fragment found at run time; names the fragment and what went wrong. */
public class FragmentWarning extends RuntimeException {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentWarning(androidx.fragment.app.Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
