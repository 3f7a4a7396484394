package unnamed;

/** Gets a view model from the store, creating and keeping it there on first use. */
public final class ViewModelLookup {
    private final ModelStore store;
    private final ViewModelFactory factory;
    private final CreationExtras extras;

    public ViewModelLookup(ModelStore store, ViewModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(TypeRef type, String key) {
        Object model = store.map.get(key);
        if (type.jClass.isInstance(model)) {
            return model;
        }
        model = factory.create(type.jClass, extras);
        store.map.put(key, model);
        return model;
    }
}
