package unnamed;

/** Collects elements one at a time. */
public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
