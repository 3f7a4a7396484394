package unnamed;

/** A list item whose clicks go to clickHandler when it has one. */
public class ClickableItem {
    public ClickHandler2 clickHandler;
}
