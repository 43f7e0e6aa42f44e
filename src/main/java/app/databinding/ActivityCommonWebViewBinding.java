/*
 * Inflates the common web view screen and keeps its back button, title, progress bar and web view
 * for callers. The root stays private and is reached through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralneza.honesthour.R;

/** activity_common_web_view: back, title, the page's progress bar and the web view. */
public final class ActivityCommonWebViewBinding {
    private final View root;
    public final AppCompatImageView ivBack;
    public final TextView tvTitle;
    public final ProgressBar progressBar;
    public final WebView webView;

    /**
     * Each view is looked up once from the root. findViewById returns null for an id absent from
     * the layout, and that shows up only when the field is used.
     */
    private ActivityCommonWebViewBinding(View root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.webView = root.findViewById(R.id.web_view);
    }

    /**
     * The layout is inflated without a parent; the caller attaches the view returned by getRoot.
     */
    public static ActivityCommonWebViewBinding inflate(LayoutInflater inflater) {
        return new ActivityCommonWebViewBinding(inflater.inflate(R.layout.activity_common_web_view, null, false));
    }

    public View getRoot() {
        return root;
    }
}
