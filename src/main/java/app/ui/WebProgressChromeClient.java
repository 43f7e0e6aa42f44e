package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ralneza.honesthour.activities.CommonWebViewActivity;

import app.databinding.ActivityCommonWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies page-load progress into a progress bar and hides the bar once loading reaches 100.
 */
public final class WebProgressChromeClient extends WebChromeClient {
    public final CommonWebViewActivity activity;
    public final ActivityCommonWebViewBinding binding;

    public WebProgressChromeClient(CommonWebViewActivity commonWebViewActivity, ActivityCommonWebViewBinding webBinding) {
        this.activity = commonWebViewActivity;
        this.binding = webBinding;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        Intrinsics.checkNotNullParameter(webView, "view");
        ((ProgressBar) this.activity.getBinding().progressBar).setProgress(i);
        super.onProgressChanged(webView, i);
        // 100 is the full-load value reported to WebChromeClient, and 8 is View.GONE. Any lower
        // value leaves the bar visible.
        if (i == 100) {
            ((ProgressBar) this.binding.progressBar).setVisibility(8);
        }
    }
}
