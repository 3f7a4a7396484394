package unnamed;

/** A holder with no state of its own. */
public class BaseHolder {
}
