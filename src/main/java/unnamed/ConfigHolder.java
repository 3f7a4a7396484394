package unnamed;

/** Remote/app configuration; ready turns true once it has been loaded. */
public final class ConfigHolder {
    public volatile boolean ready;
}
