/*
 * Checks that the base insets implementation reports no system insets and that two fresh ones
 * compare equal. It also checks that consuming returns the owning InsetsCompat and that insetting
 * by any amounts returns the shared CONSUMED value.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsImplTest {
    @Test
    public void baseInsetsAreEmptyEqualAndInsetToConsumed() {
        InsetsCompat insets = new InsetsCompat();
        WindowInsetsImpl impl = insets.impl;
        assertEquals(Insets.NONE, impl.getSystemInsets());
        assertEquals(new InsetsCompat().impl, impl);
        assertSame(insets, impl.consumeSystemInsets());
        assertSame(WindowInsetsImpl.CONSUMED, impl.inset(1, 2, 3, 4));
    }
}
