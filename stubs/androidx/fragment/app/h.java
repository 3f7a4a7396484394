// Stand-in for androidx fragment transition effect (AAR-only, shrunk name h): the operations it animates.
package androidx.fragment.app;

import java.util.ArrayList;

public class h {
    public final ArrayList c = new ArrayList();
}
