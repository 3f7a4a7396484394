package unnamed;

/** An operator handed out by an ObjectPool. */
public interface PoolOperator {
}
