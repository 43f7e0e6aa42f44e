package app.state;

import java.time.LocalDate;

/**
 * The week calendar's dates, shared by all its pages.
 */
public final class DateState {
    public static LocalDate selectedDate = LocalDate.now();
    public static LocalDate startDate = LocalDate.now();
}
