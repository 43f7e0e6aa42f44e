/*
 * Tests GeneratorSequence, which yields the seed's value and then applies the next function to
 * each previous element until that function returns null.
 */
package util.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class GeneratorSequenceTest {
    private static List<Integer> toList(Iterator<Integer> iterator) {
        List<Integer> list = new ArrayList<>();
        iterator.forEachRemaining(list::add);
        return list;
    }

    @Test
    public void generatesFromSeedUntilNullAndRestartsPerIterator() {
        // Trace: the seed gives 1, then 1 gives 2 and 2 gives 3. For 3 the function returns null,
        // so the sequence ends after three items.
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, n -> n < 3 ? n + 1 : null);
        assertEquals(List.of(1, 2, 3), toList(sequence.iterator()));
        // Each iterator calls the seed again, so a second pass yields the same items.
        Iterator<Integer> again = sequence.iterator();
        assertEquals(List.of(1, 2, 3), toList(again));
        // The drained iterator throws NoSuchElementException on a further next call.
        assertThrows(java.util.NoSuchElementException.class, again::next);
        // A null seed gives an empty sequence at once.
        assertFalse(new GeneratorSequence<Integer>(() -> null, n -> n).iterator().hasNext());
    }
}
