package unnamed;

/** The operator of a mode-0 PooledQueue. */
public final class DefaultPoolOperator implements PoolOperator {
    public final PooledQueue owner;

    public DefaultPoolOperator(PooledQueue owner) {
        this.owner = owner;
    }
}
