/*
 * A single shared, empty set of creation extras for view model factories.
 */
package unnamed;

/** No extra values. */
public final class DefaultCreationExtras extends CreationExtras {
    public static final DefaultCreationExtras INSTANCE = new DefaultCreationExtras();
}
