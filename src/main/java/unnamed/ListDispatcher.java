package unnamed;

import java.util.ArrayList;

/** Jobs over a list, chosen by kind. */
public final class ListDispatcher {
    /** Kind 4: empties a list of pending Runnables, then runs them in order. */
    public static void dispatch(int kind, ArrayList list) {
        if (kind == 4) {
            ArrayList pending = new ArrayList(list);
            list.clear();
            for (Object runnable : pending) {
                ((Runnable) runnable).run();
            }
        }
    }
}
