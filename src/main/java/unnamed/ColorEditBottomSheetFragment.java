package unnamed;

import androidx.fragment.app.DialogFragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Sheet that edits one colour setting of the icon studio. */
public class ColorEditBottomSheetFragment extends DialogFragment {
    public ColorInfo colorInfo;

    public ColorInfo getColorInfo() {
        return colorInfo;
    }
}
