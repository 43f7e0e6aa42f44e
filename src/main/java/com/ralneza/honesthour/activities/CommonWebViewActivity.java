/*
 * Shows an in-app web page picked by the static pageType. The title and the URL come from string
 * resources chosen by the same two-step test, and pages load inside the WebView.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.ralneza.honesthour.R;

import app.databinding.ActivityCommonWebViewBinding;
import app.ui.BaseLoadingActivity;
import app.ui.NavigationClickListener;
import app.ui.WebProgressChromeClient;

/** Shows one of the server's pages, set in pageType before start: 5 FAQ, 6 privacy policy, 7 terms. */
public final class CommonWebViewActivity extends BaseLoadingActivity {
    public static int pageType;
    private ActivityCommonWebViewBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityCommonWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new NavigationClickListener(4, this));
        // Example: pageType 6 gives the privacy title and URL, 5 gives the FAQ; any other value,
        // including 0, gives the terms.
        binding.tvTitle.setText(pageType == 5 ? R.string.lbl_faq : pageType == 6 ? R.string.lbl_privacy_policy : R.string.lbl_terms_and_conditions);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebProgressChromeClient(this, binding));
        binding.webView.loadUrl(getString(pageType == 5 ? R.string.url_faq : pageType == 6 ? R.string.url_privacy : R.string.url_terms));
    }

    public final ActivityCommonWebViewBinding getBinding() {
        return binding;
    }
}
