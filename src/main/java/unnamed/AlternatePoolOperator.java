package unnamed;

/** The operator of a PooledQueue in any mode other than 0. */
public final class AlternatePoolOperator implements PoolOperator {
    public final PooledQueue owner;

    public AlternatePoolOperator(PooledQueue owner) {
        this.owner = owner;
    }
}
