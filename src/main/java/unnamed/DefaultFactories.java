/*
 * Builds view models reflectively through a no-argument constructor and ignores the extras.
 */
package unnamed;

/** Creates a view model through its no-argument constructor. */
public final class DefaultFactories implements ViewModelFactory {
    public static final DefaultFactories INSTANCE = new DefaultFactories();

    @Override
    public Object create(Class<?> modelClass, CreationExtras extras) {
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
