package unnamed;

/** Extra values handed to a factory when it creates a view model. */
public abstract class CreationExtras {
}
