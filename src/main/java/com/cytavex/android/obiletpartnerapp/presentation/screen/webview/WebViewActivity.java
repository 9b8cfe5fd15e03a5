/*
 * Shows one web page in a WebView, taking its title and URL from fields on the shared session
 * rather than from the launching Intent, with JavaScript on and links kept inside the view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.webview;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.databinding.ActivityWebviewBinding;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;

public class WebViewActivity extends CytavexActivity<ActivityWebviewBinding> {

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding.webviewtitle.setText(session.webViewTitle);
        setupWebView();
        loadWebViewUrl();
    }

    private void setupWebView() {
        viewBinding.webView.getSettings().setJavaScriptEnabled(true); // Enable JavaScript
        viewBinding.webView.setWebViewClient(new WebViewClient()); // Keep link navigation inside the WebView
    }

    private void loadWebViewUrl() {
        // The URL is read once at creation, so later changes to session.webViewUrl do not reload
        // the page.
        String url = session.webViewUrl;
        viewBinding.webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // System back walks the page history first and closes the screen only when no history is
        // left; after following two links, it takes three presses to leave.
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    public void setOnClickListeners() {
        // The layout's back button finishes at once, skipping any page history that system back
        // would walk.
        viewBinding.backButton.setOnClickListener(v -> {
            finish();
        });
    }
}
