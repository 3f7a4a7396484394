package unnamed;

import android.content.Context;

/** A ticking clock that can be switched off: with enabled false it stops after at most one more tick (TaskRunnable2 kind 17). */
public class PeriodicTaskHolder extends TickHost {
    public boolean enabled = true;

    public PeriodicTaskHolder(Context context) {
        super(context, 17);
    }
}
