/*
 * Plain JUnit tests, without Robolectric, for the small value helpers LazyValue, Pair, Result and
 * Version.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UtilTest {
    @Test
    public void lazyValueComputesOnceAndCaches() {
        int[] runs = {0};
        // Each run builds a fresh array and adds one to runs, so assertSame proves that the value
        // is cached and runs[0] proves that the initializer ran once.
        LazyValue<Object> lazy = new LazyValue<>(() -> new Object[]{++runs[0]});
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        Object first = lazy.getValue();
        assertSame(first, lazy.getValue());
        assertEquals(1, runs[0]);
        // After the first computation the initializer field is set to null.
        assertNull(lazy.initializer);
    }

    @Test
    public void pairComparesByComponents() {
        assertEquals(new Pair<>("a", 1), new Pair<>("a", 1));
        assertEquals(new Pair<>("a", 1).hashCode(), new Pair<>("a", 1).hashCode());
        assertNotEquals(new Pair<>("a", 1), new Pair<>("a", 2));
        assertEquals("(a, null)", new Pair<>("a", null).toString());
    }

    @Test
    public void resultFailureCarriesItsException() {
        IllegalStateException boom = new IllegalStateException("boom");
        Result.Failure failure = new Result.Failure(boom);
        assertSame(boom, Result.exceptionOrNull(failure));
        assertNull(Result.exceptionOrNull("value"));
        assertEquals(new Result.Failure(boom), failure);
        assertEquals("Failure(java.lang.IllegalStateException: boom)", failure.toString());
        // Failure rejects a null exception when it is constructed.
        assertThrows(NullPointerException.class, () -> new Result.Failure(null));
    }

    @Test
    public void versionIsInRangeAndOrdersByCode() {
        Version version = new Version();
        assertEquals("1.7.20", version.toString());
        // code packs major, minor and patch into one byte each: 1<<16 | 7<<8 | 20 = 65536 + 1792 +
        // 20 = 67348.
        assertEquals((1 << 16) | (7 << 8) | 20, version.code);
        assertEquals(0, Version.CURRENT.compareTo(version));
        assertEquals(Version.CURRENT, version);
        assertEquals(Version.CURRENT.hashCode(), version.hashCode());
        // compareTo accepts any Object at compile time. A non-Version argument throws
        // ClassCastException, and null throws NullPointerException.
        assertThrows(ClassCastException.class, () -> version.compareTo("1.7.20"));
        assertThrows(NullPointerException.class, () -> version.compareTo(null));
    }
}
