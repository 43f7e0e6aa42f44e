package app.bus;

import com.squareup.otto.Bus;

/**
 * The one otto bus that the week calendar's events go through.
 */
public final class EventBus {
    private static final Bus BUS = new Bus();

    public static Bus get() {
        return BUS;
    }
}
