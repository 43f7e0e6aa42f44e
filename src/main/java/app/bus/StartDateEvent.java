package app.bus;

import java.time.LocalDate;

/**
 * Sets the week calendar's start date (which a reset goes back to) and selects it.
 */
public final class StartDateEvent {
    public final LocalDate date;

    public StartDateEvent(LocalDate date) {
        this.date = date;
    }
}
