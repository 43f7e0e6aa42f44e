/*
 * Holds the four views of the contact screen: the root, the back arrow, the title and the list of
 * contact entries. The constructor only stores them and does no lookup.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of activity_contact_us. */
public final class ActivityContactUsBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivBack;
    public final RecyclerView rvContactUs;
    public final AppCompatTextView tvTitle;

    public ActivityContactUsBinding(ConstraintLayout root, AppCompatImageView ivBack, RecyclerView rvContactUs, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivBack = ivBack;
        this.rvContactUs = rvContactUs;
        this.tvTitle = tvTitle;
    }
}
