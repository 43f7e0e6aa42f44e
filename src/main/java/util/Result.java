/*
 * Represents a failed outcome as a Failure wrapping its exception. exceptionOrNull accepts any
 * stored value and returns that exception only when the value is a Failure, otherwise null.
 */
package util;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // Rejecting null here lets hashCode call exception.hashCode() without a check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(").append(exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Failure && Intrinsics.areEqual(exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }
    }
}
