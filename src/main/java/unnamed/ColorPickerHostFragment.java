package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Settings fragment holding one colour; its colour button opens a ColorSelectFragment (ClickDispatcher 5). */
public class ColorPickerHostFragment extends Fragment {
    ColorInfo colorInfo = new ColorInfo(0xff000000);

    public ColorInfo getColorInfo() {
        return colorInfo;
    }

    public void setColorInfo(ColorInfo colorInfo) {
        this.colorInfo = colorInfo;
    }
}
