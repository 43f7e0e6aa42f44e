/*
 * Single-method callback that is handed the date item that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.InfoDateVO;

public interface ScheduleDayListener {
    void onDateSelected(InfoDateVO dateVO);
}
