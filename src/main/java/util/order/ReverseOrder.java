/*
 * A descending Comparator singleton that swaps the operands, so comparing 1 with 2 gives a
 * positive result and 2 sorts first. reversed() returns NaturalOrder.INSTANCE.
 */
package util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseOrder implements Comparator {
    public static final ReverseOrder INSTANCE = new ReverseOrder();

    @Override
    public final int compare(Object first, Object second) {
        final Comparable a= (Comparable) first;
        Comparable b= (Comparable) second;
        // Null arguments throw here, so a null is never passed to compareTo.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }
}
