/*
 * Drives FolderExpandCallback down two result paths under Robolectric. The first is a Request
 * fetch for the folder_bg key, read from a seeded prefs file; the second is a direct onUpgrade
 * call with prepared nodes. Each path is expected to refill the shared shown list with background
 * beans once the main looper runs. The notice view hides after the fetch but stays visible after
 * the upgrade.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.cool.launcher.folder.FolderExpandBgBean;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.lib.request.Request;
import java.nio.file.Files;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FolderExpandCallbackTest {
    /**
     * Starts with one placeholder and is shared by the adapter and the callback, so the size check
     * of 1 proves the result replaced "old" rather than appending to it.
     */
    private final ArrayList shown = new ArrayList(List.of("old"));
    private final FolderExpandBgBean bean = new FolderExpandBgBean();
    /**
     * One node wrapping bean; after onUpgrade the test expects that very bean instance in shown.
     */
    private final ArrayList nodes = new ArrayList(List.of(new NodeBean("Blue", "b.png", bean)));
    private View notice;

    /**
     * The recycler gets an adapter over shown but is never added to the container, so it stays off
     * the window.
     */
    private FolderExpandCallback callback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        notice = new View(activity);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setAdapter(new ComposeWidgetBottomDialogFragment$onCreateView$2(shown));
        return new FolderExpandCallback(container, shown, notice, recycler);
    }

    @Test
    public void onResultAndOnUpgradeShowBackgrounds() throws Exception {
        FolderExpandCallback callback = callback();
        // Seeds the file PrefUtils maps to the folder_bg key with one entry, Blue with preview
        // b.png, before the fetch reads it.
        Files.write(PrefUtils.Companion.getFile(notice.getContext(), "folder_bg").toPath(), "[{\"name\":\"Blue\",\"preview\":\"b.png\",\"resources\":{}}]".getBytes());
        Request.Companion.fetch(notice.getContext(), "folder_bg", callback);
        ShadowLooper.idleMainLooper();
        FolderExpandBgBean background = (FolderExpandBgBean) shown.get(0);
        assertEquals(List.of("Blue", "b.png", 1), List.of(background.getName(), background.getPreviewUrl(), shown.size()));
        assertEquals(View.GONE, notice.getVisibility());
        notice.setVisibility(View.VISIBLE);
        shown.clear();
        callback.onUpgrade(nodes);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(bean), shown);
        assertEquals(View.VISIBLE, notice.getVisibility()); // the recycler is detached
    }
}
