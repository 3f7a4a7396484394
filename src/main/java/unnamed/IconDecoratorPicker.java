package unnamed;

/** Picker of an icon pack's icon decorators; the names load on a background thread. */
public class IconDecoratorPicker {
    public final IconDecoratorProvider helper;

    public IconDecoratorPicker(IconDecoratorProvider helper) {
        this.helper = helper;
    }

    public void load(IconDecoratorCallback callback) {
        BackgroundExecutor.execute(new TaskRunnable3(16, this, callback));
    }
}
