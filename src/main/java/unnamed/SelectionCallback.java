package unnamed;

/** An icon pack chosen in IconPackSelectFragment; kind 3 hands it to its IconPackSettingFragment. */
public class SelectionCallback {
    public final int kind;
    public final Object owner;

    public SelectionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onSelected(String packageName) {
        if (kind == 3) {
            ((IconPackSettingFragment) owner).onIconPackSelected(packageName);
        }
    }
}
