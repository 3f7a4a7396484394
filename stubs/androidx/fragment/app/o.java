// Stand-in for androidx Fragment (AAR-only, shrunk name o): a fragment whose enter transition can be postponed.
package androidx.fragment.app;

public class o extends Fragment {
    public boolean enterTransitionPostponed;
    /** Run once the postponed enter transition may start. */
    public Runnable startTransitionListener;

    public void callStartTransitionListener(boolean calledDirectly) {
        enterTransitionPostponed = false;
        Runnable listener = startTransitionListener;
        startTransitionListener = null;
        if (listener != null) {
            listener.run();
        }
    }
}
