package unnamed;

import java.util.ArrayList;

/** A drawable that animates showing and hiding and tells its callbacks. */
public class VisibilityDrawable extends IndicatorDrawable {
    public ArrayList animationCallbacks;
    public boolean ignoreCallbacks;
}
