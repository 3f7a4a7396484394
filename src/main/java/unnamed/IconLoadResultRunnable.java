package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.launcher.editlib.ChangeIconSelectActivity;

import java.util.ArrayList;

/** On the UI thread: shows the loaded icon rows, or closes the picker when the pack failed to load. */
public final class IconLoadResultRunnable implements Runnable {
    final ChangeIconSelectActivity activity;
    final ArrayList rows;
    final boolean ok;

    public IconLoadResultRunnable(ChangeIconSelectActivity activity, ArrayList rows, boolean ok) {
        this.activity = activity;
        this.rows = rows;
        this.ok = ok;
    }

    @Override
    public void run() {
        if (ok) {
            activity.listView.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, rows));
        } else {
            Toast.makeText(activity, "Icon pack not available", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
