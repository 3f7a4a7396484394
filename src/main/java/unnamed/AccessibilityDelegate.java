package unnamed;

import android.view.View;

/** The default accessibility behaviour, named after the view it is set on. */
public class AccessibilityDelegate extends View.AccessibilityDelegate {
    public final String label;

    public AccessibilityDelegate(String label) {
        this.label = label;
    }
}
