// Stand-in for androidx Fragment (AAR-only): a piece of UI attached to an activity through a FragmentManager; its enter transition can be postponed.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public class Fragment {
    Activity host;
    FragmentManager fragmentManager;
    String tag;

    public Fragment() {
    }

    public Context getContext() {
        return host;
    }

    public Activity getActivity() {
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Activity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final String getTag() {
        return tag;
    }

    /** Called once the fragment is attached to its host activity. */
    public void onAttach(Context context) {
    }

    /** The view this fragment created, or null before it is created. */
    public View mView;

    public View getView() {
        return mView;
    }

    private FragmentManager childFragmentManager;

    /** Manages this fragment's own child fragments, on the same host activity. */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(requireActivity());
        }
        return childFragmentManager;
    }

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
