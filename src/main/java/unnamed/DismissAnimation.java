package unnamed;

/** A dismiss animation and the controller that tracks it. */
public class DismissAnimation {
    public final DismissController controller;

    public DismissAnimation(DismissController controller) {
        this.controller = controller;
    }
}
