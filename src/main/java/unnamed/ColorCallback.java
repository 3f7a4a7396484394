package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Colour chosen in a ColorSelectFragment (mode 0); kind 1 stores it in its ColorEditBottomSheetFragment. */
public class ColorCallback {
    public final int kind;
    public final Object owner;

    public ColorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onColorSelected(ColorInfo colorInfo) {
        if (kind == 1) {
            ((ColorEditBottomSheetFragment) owner).colorInfo = colorInfo;
        }
    }
}
