package app.weekpager;

/**
 * Posted on EventBus each time the week pager moves to another week.
 */
public final class WeekChangedEvent {
}
