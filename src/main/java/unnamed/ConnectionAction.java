package unnamed;

// One connection event kind (1 = open) for a manager.
public class ConnectionAction {
    public final ConnectionManager manager;
    public final int type;

    public ConnectionAction(ConnectionManager manager, int type) {
        this.manager = manager;
        this.type = type;
    }
}
