/*
 * Tests ExtendedFabHideStrategy's animator callbacks on a real button. Start keeps the button
 * visible and sets animState to 1. End makes it GONE and resets animState to 0, unless a cancel
 * came first, in which case end leaves the visibility alone.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.view.View;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ExtendedFabHideStrategyTest {
    private final ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(RuntimeEnvironment.getApplication());
    private final ExtendedFabHideStrategy hide = new ExtendedFabHideStrategy(fab, new ImageLoaderHost(0, null));

    @Test
    public void aHideEndsGoneUnlessCancelled() {
        hide.onAnimationStart(ValueAnimator.ofFloat(0, 1));
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(1, fab.animState);
        hide.onAnimationEnd();
        assertEquals(View.GONE, fab.getVisibility());
        assertEquals(0, fab.animState);
        // Makes the button visible again so the cancelled run starts from the same state as the
        // first one.
        fab.setVisibility(View.VISIBLE);
        hide.onAnimationStart(ValueAnimator.ofFloat(0, 1));
        hide.onAnimationCancel();
        hide.onAnimationEnd();
        assertEquals(View.VISIBLE, fab.getVisibility());
    }
}
