package unnamed;

import java.util.Queue;

/** A pool of reusable operators; the subclass picks the queue and which operator to make. */
public abstract class ObjectPool {
    public Queue pool;

    public abstract PoolOperator newOperator();
}
