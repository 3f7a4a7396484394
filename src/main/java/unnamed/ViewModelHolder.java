package unnamed;

/** Holds the application's view model. */
public class ViewModelHolder {
    public static AppViewModel appViewModel;
    /** Forwards this holder's event to its view's callback (TaskRunnable2, default kind). */
    public final ViewPresenter presenter = new ViewPresenter();
}
