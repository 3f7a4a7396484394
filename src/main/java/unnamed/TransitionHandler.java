package unnamed;

/**
 * Sets a loaded resource on a target, possibly animated. False means nothing was set and the
 * caller sets the resource itself.
 */
public interface TransitionHandler {
    boolean setBitmapDrawable(Object resource, TransitionTarget target);
}
