/*
 * Tests LoadIconsTask, which loads icons by key into weakly held image views for an
 * IconSingleListItemView. It runs against real drawables and the view's pause lock. Each result is
 * awaited from the task, then the main looper is idled so posted view updates land before the
 * assertions.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import com.launcher.editlib.view.IconSingleListItemView;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LoadIconsTaskTest {
    IconSingleListItemView view = new IconSingleListItemView(RuntimeEnvironment.getApplication());
    /**
     * A drawable resource id written as a string, looked up in the app's own package name passed
     * to the task.
     */
    String icon = String.valueOf(R.drawable.icon_pack_default);
    ImageView a = image(), b = image();

    ImageView image() {
        ImageView i = new ImageView(RuntimeEnvironment.getApplication());
        // Every image starts with a click listener so the tests can see it removed from views left
        // without an icon.
        i.setOnClickListener(v -> { });
        return i;
    }

    // As IconSingleListItemView starts it; then waits for the result on the main thread.
    LoadIconsTask start(String... keys) {
        // Keys pair with views by position; a view with no key, like b in the second run, is
        // expected to end disabled with no listener.
        LoadIconsTask t = new LoadIconsTask(view, 0, new ArrayList(List.of(keys)),
                new ArrayList(List.of(new WeakReference<>(a), new WeakReference<>(b))), view.context.getPackageName());
        t.execute();
        return t;
    }

    static void finish(LoadIconsTask t) throws Exception {
        // Waits at most five seconds for the background work, then runs what it posted to the main
        // looper.
        t.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsIconsByKey() throws Exception {
        finish(start("x", icon));
        // a missing icon leaves its view empty, the next key still loads
        assertTrue(!a.isEnabled() && !a.hasOnClickListeners() && b.getDrawable() != null);
        finish(start(icon));
        assertTrue(a.isEnabled() && a.getDrawable() != null);
        // The loaded drawable is cached on the view by key, held through a WeakReference.
        assertNotNull(((WeakReference) view.iconCache.get(icon)).get());
        assertFalse(b.isEnabled() || b.hasOnClickListeners());
    }

    @Test
    public void waitsWhileViewIsPaused() throws Exception {
        view.paused = true;
        LoadIconsTask t = start(icon);
        // While paused the task blocks, so a short get times out instead of returning.
        assertThrows(TimeoutException.class, () -> t.get(200, TimeUnit.MILLISECONDS));
        // paused is changed and waiters woken while holding view.lock, as notifyAll requires
        // owning that monitor.
        synchronized (view.lock) {
            view.paused = false;
            view.lock.notifyAll();
        }
        finish(t);
        assertNotNull(a.getDrawable());
    }
}
