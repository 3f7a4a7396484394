/*
 * Robolectric checks for small callback classes. A page listener either selects the matching tab
 * on the activity's tab bar or hands the page index to a plain host. A transition listener runs
 * its action when a transition ends or is cancelled. A widget host holder's reset must stop a task
 * already posted to its view, and an error task logs the failure it is given.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.material.tabs.TabLayout;
import com.iconlib.edit.studio.MainActivity;
import com.weather.widget.LauncherLOWidgetHostView;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Also RunnableTransitionListener, WidgetHostHolder, LoggingErrorTask: small callbacks.
@RunWith(RobolectricTestRunner.class)
public class PagerListenerTest {
    /**
     * JUnit makes a fresh instance for each test, so this counter starts at zero every time;
     * lambdas increment it to show that an action ran.
     */
    int runs;

    @Test
    public void selectsTabOrTellsHost() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = a.getBinding().tabs;
        tabs.addTab(tabs.newTab(), 0);
        tabs.addTab(tabs.newTab(), 1);
        // With the activity as host, the selection goes to its tab bar, so page 1 selects the tab
        // at index 1.
        new PagerListener(0, a).onPageSelected(1);
        assertSame(tabs.getTabAt(1), tabs.selectedTab);
        ArrayList<Integer> pages = new ArrayList<>();
        // A plain PagerHost receives the selected index itself, so the list records 2.
        new PagerListener(3, (PagerHost) pages::add).onPageSelected(2);
        assertEquals("[2]", pages.toString());
    }

    @Test
    public void transitionEndsRunAction() {
        RunnableTransitionListener l = new RunnableTransitionListener(() -> runs++);
        // End and cancel each run the action once, which gives the count of 2. Start is expected
        // to throw when it is given a null transition.
        l.onTransitionEnd(null);
        l.onTransitionCancel(null);
        assertEquals(2, runs);
        assertThrows(NullPointerException.class, () -> l.onTransitionStart(null));
    }

    @Test
    public void widgetHostResetDropsTask() {
        WidgetHostHolder h = new WidgetHostHolder();
        h.widgetView = new LauncherLOWidgetHostView(RuntimeEnvironment.getApplication());
        h.pendingRunnable = new DelayedTask(() -> runs++);
        h.pending = true;
        // The task is posted 500 ms ahead. Reset must remove it from the view's queue, clear the
        // pending flag and drop the reference, so idling a full second runs nothing.
        h.widgetView.postDelayed(h.pendingRunnable, 500);
        h.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(runs > 0 || h.pending);
        assertNull(h.pendingRunnable);
    }

    @Test
    public void errorTaskLogs() {
        Exception e = new Exception();
        // An empty TaskHost is enough here: handleFailure returns true and logs the exception
        // under the class's tag as the first entry's throwable.
        assertTrue(new LoggingErrorTask(new TaskHost() { }, false).handleFailure(e));
        assertSame(e, ShadowLog.getLogsForTag("LoggingErrorTask").get(0).throwable);
    }
}
