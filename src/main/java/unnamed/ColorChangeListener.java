package unnamed;

import com.iconlib.edit.studio.bean.ColorInfo;

/** Colour chosen in a ColorSelectFragment; kind 0 stores it in its ColorPickerHostFragment. */
public class ColorChangeListener {
    public final int kind;
    public final Object owner;

    public ColorChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onColorChanged(ColorInfo colorInfo) {
        if (kind == 0) {
            ((ColorPickerHostFragment) owner).setColorInfo(colorInfo);
        }
    }
}
