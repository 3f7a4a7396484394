package unnamed;

/** One colour choice in the picker and whether it is the selected one. */
public class ColorSelection {
    public boolean selected;
}
