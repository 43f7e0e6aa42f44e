package data.holder;

import h8.d0_2;
import h8.x;

/**
 * Both fields are final, so the pair itself never changes after construction.
 */
public final class PairHolder {
    public final x first;

    public final d0_2 second;

    public PairHolder(final x first, final d0_2 second) {
        this.first = first;
        this.second = second;
    }
}
