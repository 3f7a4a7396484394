package unnamed;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.ColorSelectedListener;

/** The hue and saturation strips of a colour picker and who to tell the picked colour. */
public class ColorPickerController {
    public ColorPickHueView hueView;
    public ColorPickSatView satView;
    public ColorSelectedListener listener;
}
