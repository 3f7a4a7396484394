package unnamed;

/** Creates view models. */
public interface ViewModelFactory {
    Object create(Class<?> modelClass, CreationExtras extras);
}
