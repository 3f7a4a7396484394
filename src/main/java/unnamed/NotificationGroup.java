package unnamed;

import java.util.ArrayList;

/** Older notifications of one package, shown together. */
public final class NotificationGroup {
    public String packageName;
    public ArrayList notifications;
    public long latestPostTime;
}
