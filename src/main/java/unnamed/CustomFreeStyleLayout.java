package unnamed;

import android.content.Context;

/** A free-style layout whose icons the user placed; iconData is saved as JSON. */
public class CustomFreeStyleLayout extends FreeStyleLayout {
    public Object iconData;

    public CustomFreeStyleLayout(Context context) {
        super(context);
    }
}
