package unnamed;

import java.util.ArrayList;

/** Receives an icon pack's icon-back names, or null when the pack has no package name. */
public interface IconBackCallback {
    void onNamesLoaded(ArrayList names);
}
