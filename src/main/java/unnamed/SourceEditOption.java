package unnamed;

import android.view.View;

/** The icon-source edit page; its scroll position is restored from a saved Bundle (DispatchRunnable 7). */
public class SourceEditOption extends ScrollHolder {
    public View rootView;
}
