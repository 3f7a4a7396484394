package unnamed;

import android.content.Context;
import android.view.View;

/** A view that keeps showing its pressed look (dimmed) while pressedRunnable is pending. */
public class PressedView extends View {
    public Runnable pressedRunnable;

    public PressedView(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(pressedRunnable != null || isPressed() ? 0.6f : 1f);
    }
}
