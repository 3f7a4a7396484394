package unnamed;

/** Tracks whether a dismiss animation runs. */
public class DismissController {
    public boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }
}
