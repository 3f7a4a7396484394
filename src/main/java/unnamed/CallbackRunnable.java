package unnamed;

import java.util.ArrayList;

/** Delivers loaded names on the main thread; kind 6 gives the icon-back names to the callback. */
public final class CallbackRunnable implements Runnable {
    final IconBackPicker picker;
    final IconBackCallback callback;
    final ArrayList names;
    final int kind;

    public CallbackRunnable(IconBackPicker picker, IconBackCallback callback, ArrayList names, int kind) {
        this.picker = picker;
        this.callback = callback;
        this.names = names;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            callback.onNamesLoaded(names);
        }
    }
}
