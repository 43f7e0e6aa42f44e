/*
 * Builds a binding for the title bar from a view that is already in place, looking up its three
 * children by id. A missing child throws instead of returning a partial binding.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.ralneza.honesthour.R;

/** Views of layout_title_bar, the header with back, title and an action icon. */
public final class LayoutTitleBarBinding {
    public final View root;
    public final AppCompatImageView imgAction;
    public final AppCompatImageView imgBack;
    public final AppCompatTextView lblTitle;

    public LayoutTitleBarBinding(View root, AppCompatImageView imgAction, AppCompatImageView imgBack, AppCompatTextView lblTitle) {
        this.root = root;
        this.imgAction = imgAction;
        this.imgBack = imgBack;
        this.lblTitle = lblTitle;
    }

    /**
     * Lookups run in the order action, back, title, and id is updated before each one, so on
     * failure it holds the first id not found.
     */
    public static LayoutTitleBarBinding bind(View rootView) {
        int id = R.id.img_action;
        AppCompatImageView imgAction = ViewBindings.findChildViewById(rootView, id);
        if (imgAction != null) {
            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack != null) {
                id = R.id.lbl_title;
                AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
                if (lblTitle != null) {
                    return new LayoutTitleBarBinding(rootView, imgAction, imgBack, lblTitle);
                }
            }
        }
        // Example: if img_action and img_back are found but lbl_title is not, id is lbl_title, and
        // the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
