/*
 * Tests AnimationEndDispatcher, whose integer kind picks what each animator callback does to its
 * target, and then AnimationListener, which reacts to a real ValueAnimator run. Dispatcher tests
 * call the listener methods directly with an animator that never runs. The shared calls list
 * records the names of methods invoked on a dynamic proxy standing in for hook and callback
 * targets, so assertions check both which hooks fired and in what order. AnimationListener tests
 * attach the listener to a 100 ms animator, check what changed at start, then advance the main
 * looper to reach the end.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.view.View;
import androidx.media3.ui.DefaultTimeBar;
import com.gallery.imageselector.ImageSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.launcher.controlcenter.ControlCenterPanel;
import com.material.widget.FloatingActionButton;
import com.model.creative.notificationtoolbar.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** AnimationEndDispatcher, then AnimationListener. */
@RunWith(RobolectricTestRunner.class)
public class AnimationEndDispatcherTest {
    private final android.content.Context context = RuntimeEnvironment.getApplication();
    private final ValueAnimator anim = new ValueAnimator();
    private final ArrayList<String> calls = new ArrayList<>();
    /**
     * One proxy serves as the target for kinds 2, 3, 6 and 8. A call to any of its three
     * interfaces only appends the method name, so arguments are never checked.
     */
    private final Object rec = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnimationHooks.class,
            AnimationStateHandler.class, DrawableAnimationCallback.class}, (p, m, a) -> calls.add(m.getName()));

    /**
     * Each call builds a new dispatcher, so any state the tests observe lives in the target
     * objects, not in the dispatcher.
     */
    private AnimationEndDispatcher d(int kind, Object target) {
        return new AnimationEndDispatcher(kind, target);
    }

    private void end(int kind, Object target) {
        // anim is never started; the dispatcher only receives it as an argument.
        d(kind, target).onAnimationEnd(anim);
    }

    @Test
    public void kinds0And10And13And14SetVisibility() {
        View v = new View(context);
        // Kind 0 hides the view reached through the target's holder, leaving it INVISIBLE rather
        // than GONE.
        end(0, new HideAnimationTarget(new ContentViewHolder(v)));
        assertEquals(View.INVISIBLE, v.getVisibility());
        end(13, v);
        // A null target must not throw for kind 13; the view stays VISIBLE from the previous call.
        end(13, null);
        assertEquals(View.VISIBLE, v.getVisibility());
        // The activity is only created and its lifecycle is not run, since kind 10 needs just its
        // folderPanel field.
        ImageSelectorActivity a = Robolectric.buildActivity(ImageSelectorActivity.class).get();
        a.folderPanel = v;
        end(10, a);
        assertEquals(View.GONE, v.getVisibility());
        NotificationCenterView c = new NotificationCenterView(context);
        Robolectric.setupService(OverlayService.class);
        end(14, c);
        assertEquals(View.INVISIBLE, c.getVisibility());
        // The static service instance is cleared so it does not carry into other tests in the same
        // run.
        OverlayService.instance = null;
    }

    @Test
    public void kinds4And7EndAnimations() {
        DismissController c = new DismissController();
        c.animating = true;
        end(4, new DismissAnimation(c));
        assertFalse(c.animating);
        ExpandableTransformationBehavior b = new ExpandableTransformationBehavior();
        b.currentAnimation = new AnimatorSet();
        end(7, b);
        assertNull(b.currentAnimation);
    }

    @Test
    public void kind1HidesSheet() {
        BottomSheetBehavior b = new BottomSheetBehavior();
        // With no view reference set, kind 1 must return without throwing.
        end(1, b);
        View sheet = new View(context);
        b.viewRef = new java.lang.ref.WeakReference<>(sheet);
        end(1, b);
        // With a live sheet, the end moves the behaviour to state 5 and requests a layout of the
        // sheet.
        assertEquals(5, b.state);
        assertTrue(sheet.isLayoutRequested());
    }

    @Test
    public void kind2ResetsIndicator() {
        IndicatorHideDelegate h = new IndicatorHideDelegate(new IndicatorDrawable());
        h.animationFraction = 0.7f;
        // The first end runs with no callback set; the fraction assertion below covers both calls.
        end(2, h);
        h.animationCallback = (DrawableAnimationCallback) rec;
        end(2, h);
        assertEquals(0f, h.animationFraction, 0f);
        // Exactly one onEnd is recorded, so only the call made with a callback set reports to it.
        assertEquals(List.of("onEnd"), calls);
    }

    @Test
    public void kind3RunsHooks() {
        d(3, rec).onAnimationStart(anim);
        end(3, rec);
        // Kind 3 forwards start and end to the hooks in that order.
        assertEquals(List.of("onStart", "onEnd"), calls);
    }

    @Test
    public void kind5DropsPanelAnimator() {
        ControlCenterPanel p = new ControlCenterPanel(context);
        ValueAnimator old = p.panelAnimator = ValueAnimator.ofFloat(0f, 1f);
        old.addListener(d(13, null));
        end(5, p);
        assertNull(p.panelAnimator);
        // A null listener list shows the old animator was left with no listeners, not just
        // detached from the panel.
        assertNull(old.getListeners());
    }

    @Test
    public void kind6TellsCallbacksOfStart() {
        VisibilityDrawable v = new VisibilityDrawable();
        // With no callback list set, kind 6 must not throw.
        d(6, v).onAnimationStart(anim);
        v.animationCallbacks = new ArrayList<>(List.of(rec, rec));
        v.ignoreCallbacks = true;
        d(6, v).onAnimationStart(anim);
        assertTrue(calls.isEmpty());
        v.ignoreCallbacks = false;
        d(6, v).onAnimationStart(anim);
        // The proxy is listed twice and gets two onStart calls, so each list entry is told once.
        assertEquals(List.of("onStart", "onStart"), calls);
    }

    @Test
    public void kind8ReportsStartCancelEnd() {
        AnimationEndDispatcher x = d(8, rec);
        x.onAnimationStart(anim);
        x.onAnimationCancel(anim);
        x.onAnimationEnd(anim);
        // Kind 8 reports start, cancel and end through methods distinct from kind 3's onStart and
        // onEnd hooks.
        assertEquals(List.of("onStarted", "onCancelled", "onEnded"), calls);
    }

    @Test
    public void kind9ShowsFab() {
        FabAnimationHelper h = new FabAnimationHelper(new FloatingActionButton(context));
        View fab = h.fabView;
        fab.setVisibility(View.GONE);
        d(9, h).onAnimationStart(anim);
        assertTrue(h.animating);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // Start clears the animating flag's opposite: it sets animating, shows the fab and gives
        // it a hardware layer for the animation.
        assertEquals(View.LAYER_TYPE_HARDWARE, fab.getLayerType());
        d(9, h).onAnimationCancel(anim);
        assertFalse(h.animating);
        end(9, h);
        // End still hides the fab after a cancel, so cancel alone only clears the animating flag.
        assertEquals(View.GONE, fab.getVisibility());
    }

    @Test
    public void kinds11And12StepColour() {
        DisjointIndeterminateAnimator a = new DisjointIndeterminateAnimator(new IndicatorSpec(new int[3]));
        a.colorIndex = 2;
        d(11, a).onAnimationRepeat(anim);
        // Three palette colours, index 2: one step gives 3, which wraps to 0, and the colour is
        // marked dirty.
        assertEquals(0, a.colorIndex);
        assertTrue(a.colorDirty);
        ContiguousIndeterminateAnimator c = new ContiguousIndeterminateAnimator(new IndicatorSpec(new int[3]));
        d(12, c).onAnimationRepeat(anim);
        // The contiguous animator steps from 0 to 1 on a repeat.
        assertEquals(1, c.colorIndex);
    }

    @Test
    public void otherKindsDoNothing() {
        // An unknown kind with a null target: the test passes only if none of the four callbacks
        // throws.
        AnimationEndDispatcher x = d(99, null);
        x.onAnimationStart(anim);
        x.onAnimationRepeat(anim);
        x.onAnimationCancel(anim);
        x.onAnimationEnd(anim);
    }

    // AnimationListener
    private final ControlsLayoutManager m = new ControlsLayoutManager();

    /**
     * Assertions made before idle() rely on the start callback running within start().
     */
    private void start(int type) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(100L);
        a.addListener(new AnimationListener(m, type));
        a.start();
    }

    /**
     * 300 ms covers both the 100 ms animator and the 250 ms scrubber animation that the hide-all
     * start sets up.
     */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    }

    @Test
    public void listenerHideAll() {
        DefaultTimeBar bar = new DefaultTimeBar(context);
        m.timeBar = bar;
        m.centerControls = new View(context);
        start(0);
        // Type 0 sets the scrubber animation to 250 ms at start; its scale and the center controls
        // are checked only after idling.
        assertEquals(250L, bar.scrubberScalingAnimator.getDuration());
        idle();
        assertEquals(0f, bar.scrubberScale, 0f);
        assertEquals(View.INVISIBLE, m.centerControls.getVisibility());
    }

    @Test
    public void listenerUxState() {
        start(1);
        // Type 1 holds uxState at 4 while running and resets it to 0 at the end.
        assertEquals(4, m.uxState);
        idle();
        assertEquals(0, m.uxState);
    }

    @Test
    public void listenerOverflow() {
        m.extraControls = new View(context);
        m.basicControls = new View(context);
        m.extraControls.setVisibility(View.INVISIBLE);
        start(2);
        // Type 2 shows the extra controls at start and hides the basic ones only at the end.
        assertEquals(View.VISIBLE, m.extraControls.getVisibility());
        idle();
        assertEquals(View.INVISIBLE, m.basicControls.getVisibility());
    }
}
