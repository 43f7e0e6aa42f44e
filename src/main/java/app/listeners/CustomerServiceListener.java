/*
 * Declares one callback that receives the overseas service that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.OverseaServiceVO;

public interface CustomerServiceListener {
    void onOverseaServiceSelected(OverseaServiceVO overseaServiceVO);
}
