package unnamed;

/** Loads the active notifications for its host view (PostTask kind 28). */
public final class NotificationLoader {
    public final Object host;

    public NotificationLoader(Object host) {
        this.host = host;
    }
}
