package unnamed;

/** The owner of a hide animation: its content is hidden when the animation ends. */
public class HideAnimationTarget {
    public final ContentViewHolder holder;

    public HideAnimationTarget(ContentViewHolder holder) {
        this.holder = holder;
    }
}
