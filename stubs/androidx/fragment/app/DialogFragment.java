// Stand-in for androidx DialogFragment (AAR-only): a fragment that shows its dialog when added.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    Dialog dialog;

    /**
     * Shows the dialog at once here; the library commits a transaction and shows the dialog later.
     */
    public void show(FragmentManager manager, String tag) {
        manager.add(this, tag);
        dialog = onCreateDialog(null);
        dialog.setOnDismissListener(d -> {
            if (fragmentManager != null) {
                fragmentManager.remove(this);
            }
        });
        dialog.show();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
