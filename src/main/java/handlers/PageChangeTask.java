package handlers;

import java.time.LocalDate;

/**
 * Tells that the week calendar moved to another week: its first day, and whether it moved forward.
 */
public final class PageChangeTask {
    public final LocalDate firstDayOfWeek;
    public final boolean forward;

    public PageChangeTask(LocalDate firstDayOfWeek, boolean forward) {
        this.firstDayOfWeek = firstDayOfWeek;
        this.forward = forward;
    }
}
