package app.bus;

import java.time.LocalDate;

/**
 * Asks the week calendar to select a date and show its week.
 */
public final class SelectedDateEvent {
    public final LocalDate date;

    public SelectedDateEvent(LocalDate date) {
        this.date = date;
    }
}
