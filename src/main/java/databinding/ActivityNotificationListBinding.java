/*
 * Holds views of the notification list screen that were found elsewhere: the root, the nested
 * title bar binding, the empty label and the list. It looks nothing up itself; every view comes in
 * through the constructor.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_notification_list. */
public final class ActivityNotificationListBinding {
    private final ConstraintLayout rootView;
    public final LayoutTitleBarBinding appbar;
    public final AppCompatTextView lblEmpty;
    public final RecyclerView rvNotification;

    public ActivityNotificationListBinding(ConstraintLayout rootView, LayoutTitleBarBinding appbar, AppCompatTextView lblEmpty, RecyclerView rvNotification) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.lblEmpty = lblEmpty;
        this.rvNotification = rvNotification;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
