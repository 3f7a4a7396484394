package unnamed;

/** Picker of an icon pack's icon backs; the names load on a background thread. */
public class IconBackPicker {
    public final IconBackProvider helper;

    public IconBackPicker(IconBackProvider helper) {
        this.helper = helper;
    }

    public void load(IconBackCallback callback) {
        BackgroundExecutor.execute(new TaskRunnable3(15, this, callback));
    }
}
