/*
 * Runs ViewUpdateTask kinds 0 to 4 against real views, preferences and files, choosing each kind
 * through its constructor form or kind argument. Native graphics mode is on because the frame save
 * flow writes a real PNG. The save test starts from the editor's button and waits for work on a
 * worker thread, polling the main looper until the activity finishes.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lib.request.Request;
import com.model.creative.launcher.widget.*;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewUpdateTaskTest {
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void kind0SavesStyle() {
        Activity activity = activity();
        ComposeWidgetBottomDialogFragment sheet = new ComposeWidgetBottomDialogFragment();
        // The sheet is attached to an activity so it can reach that activity's preferences.
        new FragmentManager(activity).add(sheet, "styles");
        sheet.composeWidgetView = new ComposeWidgetView(activity);
        sheet.composeWidgetView.widgetId = 7;
        View row = new View(activity);
        String type = "internal_color_widget_2_1";
        // Kind 0 hides the chosen row, gives the widget view the picked type and saves it under
        // widget_type_ followed by the widget id, here 7.
        new ViewUpdateTask(0, row, null, new ComposeWidgetBottomDialogFragment$onCreateView$2(new ArrayList()), sheet, type).run();
        assertEquals(View.GONE, row.getVisibility());
        assertEquals(type, sheet.composeWidgetView.widgetType);
        assertEquals(type, activity.getSharedPreferences("widget_config", 0).getString("widget_type_7", null));
    }

    @Test
    public void kind1And2ReplaceTheList() {
        Activity activity = activity();
        RecyclerView recycler = new RecyclerView(activity);
        ArrayList list = new ArrayList(List.of("old"));
        recycler.setAdapter(new ComposeWidgetBottomDialogFragment$onCreateView$2(list));
        activity.setContentView(recycler);
        View notice = new View(activity);
        // Kind 1 replaces the list's contents, putting the 1×1 colour widget first, and hides the
        // notice view.
        new ViewUpdateTask(list, new ComposeWidgetBottomDialogFragment$onCreateView$callback$1(), recycler, notice, 1).run();
        assertEquals("internal_color_widget_1_1", list.get(0));
        assertEquals(View.GONE, notice.getVisibility());
        notice.setVisibility(View.VISIBLE);
        // Kind 2 copies the given list into the target list.
        new ViewUpdateTask(list, new ArrayList(List.of("a")), new RecyclerView(activity), notice, 2).run();
        assertEquals(List.of("a"), list);
        assertEquals(View.VISIBLE, notice.getVisibility()); // the recycler is detached
    }

    // Save flow: ClickDispatcher 9 -> ViewUpdateTask 3 (worker) -> DispatchRunnable 14 -> TaskRunnable3 9 -> DR 13.
    @Test
    public void kind3FrameSaveFlow() throws Exception {
        // Widget id 3 and a frame name are the extras the editor reads on start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3).putExtra("frame_name", "star");
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class, intent).setup().get();
        editor.getBinding().saveButton.performClick();
        // The progress layout shows as soon as the save begins, before the worker finishes.
        assertEquals(View.VISIBLE, editor.getBinding().progressLayout.getVisibility());
        // The save runs on a worker thread, so the loop waits up to about 2 seconds, 100 rounds of
        // 20 ms, idling the main looper each time to deliver the posted steps.
        for (int i = 0; i < 100 && !editor.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(editor.isFinishing());
        String image = editor.getFrameView().imagePath;
        // The frame image is a non-empty PNG in the editor's private files.
        assertTrue(image.endsWith(".png") && editor.getFileStreamPath(image).length() > 0);
        // The preference key includes the widget id 3 and holds the files directory path.
        assertEquals(editor.getFilesDir().getPath(), editor.getSharedPreferences("widget_box_pref", 0)
                .getString("frame_widget_3_widget_id", null));
        assertEquals(View.GONE, editor.getBinding().loadingView.getVisibility());
    }

    @Test
    public void kind4WritesDownload() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/part.bin");
        ArrayList parts = new ArrayList();
        int[] errors = {0};
        Request.DownloadCallback callback = () -> errors[0]++;
        // A body that streams the three bytes "abc".
        DownloadBody body = new DownloadBody(new ByteArrayInputStream("abc".getBytes()));
        // With a body present, kind 4 writes it to the file and adds the file to the parts list.
        new ViewUpdateTask(file, Response.success(body), parts, callback).run();
        assertEquals("abc", Files.readString(file.toPath()));
        assertEquals(List.of(file), parts);
        // A response with a null body instead calls the error callback once.
        new ViewUpdateTask(file, Response.success(null), parts, callback).run();
        assertEquals(1, errors[0]);
    }
}
