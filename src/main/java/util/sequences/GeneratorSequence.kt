/*
 * Lazily yields a chain of values: the first from seed, each later one from getNextValue applied
 * to the one before, ending at the first null. The iterator calls seed once, on the first hasNext
 * or next, and computes each value at most once.
 */
package util.sequences

internal class GeneratorSequence<T : Any>(private val seed: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private var nextItem: T? = null

        private fun computeNext() {
            val next: T?
            if (nextState == -2) {
                next = seed()
            } else {
                // nextItem is non-null here, because the state only becomes -1 after a value was
                // returned.
                next = getNextValue(nextItem!!)
            }
            nextItem = next
            nextState = if (next == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) {
                computeNext()
            }

            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem
            // Marking the item consumed makes the next call compute its successor, while repeated
            // hasNext calls do not advance.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) {
                computeNext()
            }
            return nextState == 1
        }
    }
}
