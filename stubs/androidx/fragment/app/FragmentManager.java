// Stand-in for androidx FragmentManager (AAR-only): attaches fragments to its host activity, by tag.
package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

public class FragmentManager {
    final Activity host;
    final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Same as the library's check: logging is on only for levels the "FragmentManager" tag allows. */
    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public void add(Fragment fragment, String tag) {
        fragment.host = host;
        fragment.fragmentManager = this;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.onAttach(host);
    }

    public void remove(Fragment fragment) {
        fragments.remove(fragment);
        fragment.fragmentManager = null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(fragments.get(i).tag)) {
                return fragments.get(i);
            }
        }
        return null;
    }
}
