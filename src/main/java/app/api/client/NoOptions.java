package app.api.client;

import java.util.Arrays;

import r3.o_2;

/**
 * Options type with no fields of its own. equals and hashCode use only fixed values, so all
 * instances are equal and share one hash.
 */
public final class NoOptions implements p3.a_2.c_2 {


    // every option value is unset, so all instances compare equal
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof NoOptions)) {
            return false;
        } else {
            ((NoOptions)other).getClass();
            if (!o_2.a(null, null)) {
                return false;
            } else if (!o_2.a(null, null)) {
                return false;
            } else if (!o_2.a(null, null)) {
                return false;
            } else if (!o_2.a(null, null)) {
                return false;
            } else {
                return o_2.a(null, null);
            }
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    /**
     * Shared instance. Any instance compares equal to it.
     */
    public static final NoOptions INSTANCE = new NoOptions();
}
