package app.listeners;

import com.ralneza.honesthour.models.MeVO;

public interface ServiceSessionListener {
    void onItemClick(MeVO item);
}
