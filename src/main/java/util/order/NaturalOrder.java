package util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sorts Comparables in ascending order. Both arguments must be comparable with each other, or the
 * cast or compareTo fails.
 */
public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object comparable, Object comparable2) {
        final Comparable a= (Comparable) comparable;
        Comparable b= (Comparable) comparable2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    /**
     * Returns the shared ReverseOrder singleton instead of creating a wrapper.
     */
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }
}
