package unnamed;

/** The "no icon pack" choice: applying it clears the selected pack. */
public class ListItem extends IconPackOption {
}
