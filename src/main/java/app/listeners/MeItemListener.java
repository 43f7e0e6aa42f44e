/*
 * Single-method callback that is handed the MeVO item that was clicked.
 */
package app.listeners;

import com.ralneza.honesthour.models.MeVO;

public interface MeItemListener {
    void onItemClick(MeVO item);
}
