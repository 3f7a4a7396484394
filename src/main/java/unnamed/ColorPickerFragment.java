package unnamed;

import androidx.fragment.app.DialogFragment;

/** Picks a colour; the custom picker shows the alpha slider only when alphaSliderVisible. */
public class ColorPickerFragment extends DialogFragment {
    public boolean alphaSliderVisible;
    public int selectedColor;
}
