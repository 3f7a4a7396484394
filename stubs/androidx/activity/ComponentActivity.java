// Stand-in for androidx ComponentActivity (AAR-only): an Activity whose back dispatcher falls back to Activity.onBackPressed.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** Runs Activity.onBackPressed, the back-dispatcher fallback. */
    public void superOnBackPressed() {
        super.onBackPressed();
    }
}
