/*
 * A shared singleton Comparator that sorts Comparable values ascending with a.compareTo(b);
 * reversed() returns ReverseOrder's singleton rather than wrapping this one.
 */
package util.order;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object first, Object second) {
        final Comparable a= (Comparable) first;
        Comparable b= (Comparable) second;
        // Null arguments throw here before compareTo runs; arguments that are not Comparable
        // already failed at the casts above.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }
}
