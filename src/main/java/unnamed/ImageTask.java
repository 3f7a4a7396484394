package unnamed;

/** Carries the view a wallpaper-colour job works on. */
public class ImageTask {
    public final Object target;

    public ImageTask(Object target) {
        this.target = target;
    }
}
