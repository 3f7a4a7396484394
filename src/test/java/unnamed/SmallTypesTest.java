/*
 * Plain JUnit checks, with no Android runtime, for four small types. A logger is created lazily
 * and then reused, a queue's mode picks its pool operator type, a layout manager allows vertical
 * scrolling only past three items, and an observer wrapper forwards changes to its listener and
 * compares equal by it.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

/** LazyLogger, PooledQueue, ThreeItemLayoutManager, ObserverWrapper2. */
public class SmallTypesTest {
    @Test
    public void lazyLoggerCreatesTheNamedLoggerOnce() {
        LazyLogger lazy = new LazyLogger(SmallTypesTest.class);
        // Getting the same instance twice shows the logger is built once and kept.
        assertSame(lazy.getLogger(), lazy.getLogger());
    }

    @Test
    public void pooledQueueMode0MakesDefaultOperators() {
        assertTrue(new PooledQueue(0).newOperator() instanceof DefaultPoolOperator);
        assertTrue(new PooledQueue(1).newOperator() instanceof AlternatePoolOperator);
    }

    @Test
    public void threeItemLayoutScrollsOnlyWithMoreThanThreeItems() {
        ItemListPanel panel = new ItemListPanel(null);
        ThreeItemLayoutManager manager = new ThreeItemLayoutManager(panel);
        panel.items.addAll(List.of("a", "b", "c"));
        // Exactly three items is not enough to scroll; the fourth turns scrolling on.
        assertFalse(manager.canScrollVertically());
        panel.items.add("d");
        assertTrue(manager.canScrollVertically());
    }

    @Test
    public void observerWrapper2CallsTheListenerAndEqualsByIt() {
        List<Object> seen = new ArrayList<>();
        ValueListener listener = seen::add;
        new ObserverWrapper2(listener).onChanged("x");
        assertEquals(List.of("x"), seen);
        // Two wrappers around the same listener are equal, so equality follows the wrapped
        // listener.
        assertEquals(new ObserverWrapper2(listener), new ObserverWrapper2(listener));
        // two equal listeners make equal observers
        assertEquals(new ObserverWrapper2(new EqualListener(seen)), new ObserverWrapper2(new EqualListener(seen)));
    }

    /**
     * A record gets value-based equals, so two instances over the same list are equal though they
     * are distinct objects.
     */
    record EqualListener(List<Object> seen) implements ValueListener {
        public void invoke(Object value) {
            seen.add(value);
        }
    }
}
