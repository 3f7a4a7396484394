/*
 * Tests for small list helpers and value types. They cover building lists, including the shared
 * empty singleton and compaction by size, an array iterator, a curve that returns the same values
 * for every input, and reading device tier fields from JSON.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.CollectionUtils.*;

import com.google.gson.Gson;
import java.util.*;
import org.junit.Test;

// Also ArrayIterator, ValueCurve, DeviceTierSignals: small Kotlin-style helpers.
public class CollectionUtilsTest {
    @Test
    public void listBuilders() {
        assertSame(EmptyList.INSTANCE, asReadOnlyList());
        assertEquals(List.of("a", "b"), asReadOnlyList("a", "b"));
        assertEquals(List.of("a"), mutableListOf("a"));
        assertEquals(0, arrayListOf().size());
        assertThrows(ArithmeticException.class, CollectionUtils::throwIndexOverflow);
        // compactList returns the shared empty list for no elements, an equal single-element list
        // for one, and the same instance for two or more.
        assertSame(EmptyList.INSTANCE, compactList(new ArrayList()));
        assertEquals(List.of("x"), compactList(new ArrayList(List.of("x"))));
        List two = new ArrayList(List.of("x", "y"));
        assertSame(two, compactList(two));
    }

    @Test
    public void arrayIteratorNext() {
        ArrayIterator it = new ArrayIterator(new ElementArray("a"));
        assertEquals("a", it.next());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void valueCurveIsConstant() {
        ValueCurve c = new ValueCurve();
        c.values = new double[]{2.5, -1};
        c.constant = 0.4;
        // The curve gives the same values for every position, including negative ones, and a slope
        // of 0 everywhere. Its only time point is the constant.
        assertEquals(2.5, c.getPos(9), 0);
        double[] d = new double[2];
        c.getPos(-3, d);
        assertEquals(-1, d[1], 0);
        float[] f = new float[2];
        c.getPos(7, f);
        assertEquals(-1, f[1], 0);
        c.getSlope(1, d);
        assertEquals(0, d[1], 0);
        assertEquals(0, c.getSlope(1), 0);
        assertArrayEquals(new double[]{0.4}, c.getTimePoints(), 0);
    }

    @Test
    public void deviceTierSignalsFromJson() {
        Gson g = new Gson();
        // 1026 equals (1 × 31 + 2) × 31 + 3, which matches combining the three tiers in order with
        // a multiplier of 31.
        assertEquals(1026, g.fromJson("{\"advertised_mem_tier\":1,\"avail_mem_tier\":2,\"avail_proc_tier\":3}", DeviceTierSignals.class).hashCode());
        // A tier missing from the JSON stays null instead of defaulting to 0.
        assertNull(g.fromJson("{\"advertised_mem_tier\":1}", DeviceTierSignals.class).availableMemoryTier);
    }
}
