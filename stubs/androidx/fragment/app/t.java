// Stand-in for androidx FragmentActivity (AAR-only, shrunk name t): an Activity whose fragment manager d records saved state.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

public class t extends Activity {
    public final a0 d = new a0();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        d.stateSaved = true;
    }
}
