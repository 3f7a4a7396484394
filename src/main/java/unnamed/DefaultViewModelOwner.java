package unnamed;

/** An owner with a factory and extras of its own. */
public interface DefaultViewModelOwner {
    ViewModelFactory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
