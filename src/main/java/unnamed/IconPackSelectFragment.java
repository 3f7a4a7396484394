/*
 * The list is rebuilt on each onCreateDialog from a package-manager query, and the click handler
 * maps the clicked index back into that same packages list.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/** Lists the installed icon packs (apps answering org.adw.launcher.THEMES); a pick goes to the callback. */
public class IconPackSelectFragment extends DialogFragment {
    public SelectionCallback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayList<String> packages = new ArrayList<>();
        // Names are not deduplicated, so a package with several matching activities appears once
        // per activity.
        for (ResolveInfo info : requireContext().getPackageManager().queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0)) {
            packages.add(info.activityInfo.packageName);
        }
        return new AlertDialog.Builder(requireContext()).setItems(packages.toArray(new String[0]), (dialog, which) -> {
            // With no callback set, the pick is dropped, but the dialog still dismisses.
            if (callback != null) {
                callback.onSelected(packages.get(which));
            }
            dismiss();
        }).create();
    }
}
