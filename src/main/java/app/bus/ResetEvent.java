package app.bus;

/**
 * Asks the week calendar to go back to its start date.
 */
public final class ResetEvent {
}
