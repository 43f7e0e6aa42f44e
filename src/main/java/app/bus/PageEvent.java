package app.bus;

/**
 * Asks the week calendar to step back a week.
 */
public final class PageEvent {
}
