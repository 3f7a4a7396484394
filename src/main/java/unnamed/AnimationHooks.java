package unnamed;

/** Hooks run when an animation starts and ends. */
public interface AnimationHooks {
    void onStart();

    void onEnd();
}
