package unnamed;

/** Colour picker callbacks: a colour chosen, or one of the picker's sliders moved. */
public interface ColorSelectionListener {
    void onColorSelected(int color);

    void onSliderChanged(String id, float value);
}
