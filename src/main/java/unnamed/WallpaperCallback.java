package unnamed;

import java.util.ArrayList;

/** Receives the other launchers found on the device (LauncherBeans with their apps). */
public interface WallpaperCallback {
    void onLaunchersLoaded(ArrayList launchers);
}
