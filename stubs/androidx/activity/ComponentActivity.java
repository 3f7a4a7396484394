// Stand-in for androidx ComponentActivity (AAR-only): an Activity whose back dispatcher falls back to Activity.onBackPressed.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** The compiler-made accessor for super.onBackPressed(), used by the back-dispatcher fallback. */
    public static void access$001(ComponentActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
