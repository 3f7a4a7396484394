package unnamed;

import java.util.WeakHashMap;

/** Per-view state kept by the view helpers; `views` and `viewMap` are the same map. */
public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
    public static final WeakHashMap viewMap = views;
}
