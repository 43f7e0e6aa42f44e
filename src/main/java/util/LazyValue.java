/*
 * Computes a value on first request and caches it, using double-checked locking so racing threads
 * share one successful result.
 */
package util;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements Serializable {

    public Function0<? extends T> initializer;

    /**
     * Holds the UNINITIALIZED_VALUE sentinel until the first success; volatile so the lock-free
     * read in getValue sees a fully published result.
     */
    public volatile Object value;

    public final Object lock;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        T current = (T) value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }

        synchronized (lock) {
            Object result = value;
            if (result == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                result = initializer.invoke();
                value = result;
                // Dropping the initializer releases whatever it captured; if invoke throws, value
                // stays the sentinel and a later call runs it again.
                this.initializer = null;
            }
            return (T) result;
        }
    }

    public final String toString() {
        return value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
