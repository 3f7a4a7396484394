package unnamed;

/** Holds the activity a listener acts on. */
public class ActivityHolder {
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
