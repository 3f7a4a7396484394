package unnamed;

/** Presenter of a ViewModelHolder: forwards events to the view's callback. */
public final class ViewPresenter {
    public ViewCallback callback;
}
