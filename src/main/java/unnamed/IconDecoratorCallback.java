package unnamed;

/** Shows the icon decorator names read from an icon pack (DispatchRunnable 16). */
public interface IconDecoratorCallback extends ItemListHolder {
}
