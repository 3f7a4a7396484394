/*
 * Exercises two parts of LifecycleHelper on activities: ReportFragment injection and observer
 * registration. It also checks how LifecycleBoundObserver delivers LazyValueHolder values as a
 * LifecycleRegistry moves through events. The second half wires the observer by hand the way
 * observe() does. It then steps the registry so each assertion pins down when values arrive and
 * when the observer is dropped.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.LifecycleEvent.*;

import android.app.Activity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

// Also LifecycleBoundObserver.
@RunWith(RobolectricTestRunner.class)
public class LifecycleHelperTest {
    /**
     * An activity that owns its registry, so tests can read the state it is driven to.
     */
    public static class Owner extends Activity implements LifecycleOwner {
        LifecycleRegistry reg = new LifecycleRegistry(this);

        @Override
        public LifecycleBase getLifecycle() {
            return reg;
        }
    }

    @Test
    public void injectAddsOneReportFragment() {
        ActivityController<Owner> c = Robolectric.buildActivity(Owner.class).setup();
        Owner a = c.get();
        LifecycleHelper.injectReportFragment(a);
        // Injecting twice must still leave a single fragment.
        LifecycleHelper.injectReportFragment(a);
        List l = a.getFragmentManager().getFragments();
        assertTrue(l.size() == 1 && l.get(0) instanceof ReportFragment);
        // Pausing a resumed activity is expected to bring the registry back to STARTED through the
        // injected fragment.
        c.pause();
        assertEquals(LifecycleStateEnum.STARTED, a.reg.state);
    }

    @Test
    public void addObserverMovesOwnersRegistry() {
        Owner a = Robolectric.buildActivity(Owner.class).get();
        LifecycleHelper.addObserver(a, ON_RESUME);
        assertEquals(LifecycleStateEnum.RESUMED, a.reg.state);
        // A plain Activity is no LifecycleOwner, and the call is expected to do nothing rather
        // than fail, while a null event still throws.
        LifecycleHelper.addObserver(new Activity(), ON_RESUME);
        assertThrows(NullPointerException.class, () -> LifecycleHelper.addObserver(new Activity(), null));
    }

    /**
     * The owner lambda returns the registry itself, so lc.owner can stand where a lifecycle owner
     * is needed.
     */
    LifecycleRegistry lc = new LifecycleRegistry(() -> this.lc);
    LazyValueHolder data = new LazyValueHolder();
    ArrayList<Object> seen = new ArrayList<>();
    /**
     * Records every delivered value in order, so seen's string form shows the delivery history.
     */
    LifecycleState obs = seen::add;

    // What LiveData.observe(owner, observer) does.
    LifecycleBoundObserver observe() {
        LifecycleBoundObserver b = new LifecycleBoundObserver(data, lc.owner, obs);
        data.observers.put(obs, b);
        lc.addObserver(b);
        return b;
    }

    @Test
    public void boundObserverActiveFromStart() {
        LifecycleBoundObserver b = observe();
        lc.handleLifecycleEvent(ON_CREATE);
        // At CREATED the observer is inactive, so v1 is held back until START delivers it.
        data.setValue("v1");
        assertEquals("[]", seen.toString());
        lc.handleLifecycleEvent(ON_START);
        lc.handleLifecycleEvent(ON_STOP);
        // v2 is set after STOP, while inactive, so it is not delivered.
        data.setValue("v2");
        assertEquals("[v1]", seen.toString());
        lc.handleLifecycleEvent(ON_DESTROY);
        // DESTROY removes the observer from the holder's map, and a later START does not make it
        // active again.
        assertFalse(data.observers.containsKey(obs));
        lc.handleLifecycleEvent(ON_START);
        assertFalse(b.active);
    }
}
