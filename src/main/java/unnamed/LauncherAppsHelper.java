package unnamed;

import java.util.List;

/** Lists the launchable activities of a package for a user. */
public abstract class LauncherAppsHelper {
    public abstract List getActivityList(String packageName, UserHandleWrapper user);
}
