package unnamed;

/** Looks a value up by key; null when the key is missing. */
public interface ValueLookup {
    Object lookupValue(String key);
}
