package app.api.client;

/**
 * Options type that ClientBuilder casts its options argument to.
 */
public final class NullOptions implements p3.a_2.c_2 {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
