package unnamed;

/** An app offered by a picker: its package and label. */
public class AppItem {
    public final String packageName;
    public final String appName;

    public AppItem(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
