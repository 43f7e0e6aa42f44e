/*
 * Holds an OkHttp Headers object and a RequestBody together; both references are fixed at
 * construction.
 */
package data.holder;

import okhttp3.Headers;
import okhttp3.RequestBody;

public final class PairHolder {
    public final Headers first;

    public final RequestBody second;

    public PairHolder(final Headers first, final RequestBody second) {
        this.first = first;
        this.second = second;
    }
}
