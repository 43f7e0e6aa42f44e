package app.bus;

/**
 * Asks the week calendar to move one week: 1 forward, -1 back.
 */
public final class PageEvent {
    public final int direction;

    public PageEvent(int direction) {
        this.direction = direction;
    }
}
