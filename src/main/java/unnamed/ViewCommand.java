package unnamed;

import android.view.View;

/** An accessibility command run on a view; true when it was handled. */
public interface ViewCommand {
    boolean openDrawer(View view);
}
