package unnamed;

import android.view.View;

import com.android.colorpicker.ColorPickerLayout;
import com.model.creative.launcher.dialog.MaterialDialog;

/** OK of the custom colour picker (kind 1): the fragment takes the picked colour and the dialog closes. */
public class DialogButtonListener implements View.OnClickListener {
    final ColorPickerFragment fragment;
    final ColorPickerLayout layout;
    final MaterialDialog dialog;
    final int kind;

    public DialogButtonListener(ColorPickerFragment fragment, ColorPickerLayout layout, MaterialDialog dialog, int kind) {
        this.fragment = fragment;
        this.layout = layout;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedColor = layout.getColor();
        dialog.dismiss();
    }
}
