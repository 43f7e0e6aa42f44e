/*
 * Mirrors a WebView's loading progress onto a progress bar and hides the bar when the page reports
 * full load. The progress value goes to the bar reached through the activity's getBinding(), while
 * hiding goes through the binding passed to the constructor.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralneza.honesthour.activities.CommonWebViewActivity;

import app.databinding.ActivityCommonWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WebProgressChromeClient extends WebChromeClient {
    public final CommonWebViewActivity activity;
    public final ActivityCommonWebViewBinding binding;

    public WebProgressChromeClient(CommonWebViewActivity commonWebViewActivity, ActivityCommonWebViewBinding webBinding) {
        this.activity = commonWebViewActivity;
        this.binding = webBinding;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // The bar is updated before the default handling runs, on every progress report from 0 up.
        this.activity.getBinding().progressBar.setProgress(newProgress);
        super.onProgressChanged(webView, newProgress);
        // 100 is the full-load value reported to WebChromeClient. Any lower
        // value leaves the bar visible.
        if (newProgress == 100) {
            // Nothing here makes the bar visible again, so later page loads update an already
            // hidden bar.
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
