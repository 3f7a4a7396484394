package unnamed;

import com.model.creative.blurfilter.TeachingView;

/** Carries the teaching view to its reset (TaskRunnable2 kind 20). */
public final class TeachingViewHolder {
    public final TeachingView teachingView;

    public TeachingViewHolder(TeachingView teachingView) {
        this.teachingView = teachingView;
    }
}
