/*
 * Object pool backed by an ArrayDeque of initial capacity 20; mode 0 yields DefaultPoolOperator,
 * any other mode AlternatePoolOperator, each given this pool.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledQueue extends ObjectPool {
    public final int mode;

    public PooledQueue(int mode) {
        super();
        this.mode = mode;
        this.pool = new ArrayDeque(20);
    }

    @Override
    public final PoolOperator newOperator() {
        switch (mode) {
            case 0:
                return new DefaultPoolOperator(this);
            default:
                return new AlternatePoolOperator(this);
        }
    }
}
