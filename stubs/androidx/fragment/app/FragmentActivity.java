// Stand-in for androidx FragmentActivity (AAR-only): an Activity whose fragment manager records saved state.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class FragmentActivity extends Activity {
    public final FragmentManager fragments = new FragmentManager(this);

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragments.stateSaved = true;
    }
}
