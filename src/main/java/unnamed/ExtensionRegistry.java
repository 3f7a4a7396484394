package unnamed;

/** Extensions known while parsing; messages here declare none (ExtensionRegistryLite). */
public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry getEmpty() {
        return EMPTY;
    }

    public static ExtensionRegistry empty() {
        return EMPTY;
    }
}
