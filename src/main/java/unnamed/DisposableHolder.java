package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds one resource; replacing it closes the one held before. */
public final class DisposableHolder {
    private final AtomicReference<Object> current = new AtomicReference<>();

    public void set(Object value) {
        Object previous = current.getAndSet(value);
        if (previous instanceof AutoCloseable) {
            try {
                ((AutoCloseable) previous).close();
            } catch (Exception ignored) {
                // closing the old resource is best effort
            }
        }
    }
}
