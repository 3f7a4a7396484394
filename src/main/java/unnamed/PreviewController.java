package unnamed;

/**
 * Follows one colour apply. As an ErrorListener it moves the selection to the new colour when the
 * write succeeds and keeps the old one when it fails. `ready` tells whether the applied overlay is
 * showing.
 */
public class PreviewController implements ErrorListener {
    public final int mode;
    public ColorSelection selection;
    public ColorSelection previous;
    public volatile boolean ready;

    public PreviewController(int mode) {
        this.mode = mode;
    }

    public PreviewController(Object owner, ColorSelection selection, ColorSelection previous, int mode) {
        this(mode);
        this.selection = selection;
        this.previous = previous;
    }

    public boolean isReady() {
        return ready;
    }

    public void refresh(boolean ready) {
        this.ready = ready;
    }

    @Override
    public void onSuccess() {
        if (previous != null) {
            previous.selected = false;
        }
        if (selection != null) {
            selection.selected = true;
        }
    }

    @Override
    public void onError(Throwable t) {
        if (selection != null) {
            selection.selected = false;
        }
        if (previous != null) {
            previous.selected = true;
        }
    }

    // Mode 14 builds an HmacKey: primary is its HmacParameters, payload its key bytes, secondaryId its id requirement.
    public Object payload;
    public Integer secondaryId;
    public Object primary;

    public BaseKey build() {
        return new HmacKey((HmacParameters) primary, (TaggedValue) payload, secondaryId);
    }
}
