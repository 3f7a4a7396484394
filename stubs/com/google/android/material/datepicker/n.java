// Stand-in for a material date-picker state (AAR-only, shrunk name n): a = the selected dates, h(...) = the three button states, i() = the selector.
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.Collection;

public class n {
    public final Collection a = new ArrayList();
    public boolean b;
    public boolean c;
    public boolean d;
    public Object e;

    public void h(boolean b, boolean c, boolean d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public Object i() {
        return e;
    }
}
