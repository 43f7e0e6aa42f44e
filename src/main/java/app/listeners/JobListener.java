/*
 * Single-method callback that is handed the category item that was selected.
 */
package app.listeners;

import com.ralneza.honesthour.models.CategoryVO;

public interface JobListener {
    void onCategorySelected(CategoryVO categoryVO);
}
