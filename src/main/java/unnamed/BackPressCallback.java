package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A back handler; its cancellables detach it from the dispatchers it was added to. */
public class BackPressCallback {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    private VoidCallback enabledChangedCallback;

    /** A back gesture in progress was cancelled; subclasses react. */
    public void handleOnBackCancelled() {
    }

    public void removeCancellable(Cancellable cancellable) {
        cancellables.remove(cancellable);
    }

    public VoidCallback getEnabledChangedCallback$activity_release() {
        return enabledChangedCallback;
    }

    public void setEnabledChangedCallback$activity_release(VoidCallback callback) {
        enabledChangedCallback = callback;
    }
}
