/*
 * Removes a back-press callback from its dispatcher and detaches this handle from it. If the
 * callback's gesture is in progress, the callback is first told of the cancellation and the
 * dispatcher's in-progress slot is cleared.
 */
package unnamed;

public final class BackCancellable implements Cancellable {
    public final BackPressCallback callback;
    public final BackPressDispatcher dispatcher;

    public BackCancellable(BackPressDispatcher dispatcher, BackPressCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    public final void cancel() {
        this.dispatcher.callbacks.remove(this.callback);
        if (Intrinsics.areEqual(this.dispatcher.inProgressCallback, this.callback)) {
            this.callback.handleOnBackCancelled();
            this.dispatcher.inProgressCallback = null;
        }
        this.callback.removeCancellable(this);
        // The enabled-changed hook runs at most once here and is then cleared.
        VoidCallback voidCallback = this.callback.getEnabledChangedCallback$activity_release();
        if (voidCallback != null) {
            voidCallback.invoke();
        }
        this.callback.setEnabledChangedCallback$activity_release((VoidCallback) null);
    }
}
