/*
 * onCreateDialog inflates the colour-edit sheet, paints its colour row with colorInfo and wires
 * the row's click to this fragment, then sets the sheet as the dialog's content.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Sheet that edits one colour setting of the icon studio: its colour row opens the colour selection. */
public class ColorEditBottomSheetFragment extends DialogFragment {
    public ColorInfo colorInfo;
    public ColorEditBottomSheetBinding binding;

    public ColorInfo getColorInfo() {
        return colorInfo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        binding = new ColorEditBottomSheetBinding(LayoutInflater.from(dialog.getContext()).inflate(R.layout.color_edit_bottom_sheet, null));
        mView = binding.root;
        View colorRow = mView.findViewById(R.id.color_edit_slot_1);
        // colorInfo must be set before the dialog is created, or this read throws a
        // NullPointerException; its color is used directly as an ARGB background.
        colorRow.setBackgroundColor(colorInfo.color);
        // ColorCallback kind 1 later writes the chosen colour back into this fragment's colorInfo
        // field.
        colorRow.setOnClickListener(new ClickHandler(1, this));
        dialog.setContentView(mView);
        return dialog;
    }
}
