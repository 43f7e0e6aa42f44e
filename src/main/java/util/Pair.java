/*
 * Holds two values, either of which may be null, and compares by those values.
 */
package util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof Pair))
            return false;

        Pair pair = (Pair) other;
        if (!Intrinsics.areEqual(first, pair.first))
            return false;
        if (!Intrinsics.areEqual(second, pair.second))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null components hash as 0, in line with equals treating two nulls as equal; for example
        // (null, null) hashes to 0.
        return (first != null ? first.hashCode() : 0) * 31 + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (first, second), with a null component shown as null.
        return '(' +
                "" + first + ", " + second +
                ')';
    }
}
