/*
 * Builds a WebView in code as the whole screen and loads the URL passed by makeIntent on first
 * start. It keeps the page history across recreation by saving and restoring the WebView's state.
 * onBackPressed walks that history before closing the screen.
 */
package com.landarix.android.appcommon.settings.dev.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.android.appcommon.activity.BaseActivity;

/**
 * Shows a web page inside the app (developer tools, e.g. a service's sign-in page), following its
 * links in the same view; back goes back through the pages first.
 */
public class ActivityInternalWebView extends BaseActivity {

    private static final String EXTRA_URL = "com.landarix.android.appcommon.extra.internal_web_view_url";

    private WebView webView;

    public static Intent makeIntent(Context context, String url) {
        Intent intent = new Intent(context, ActivityInternalWebView.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links in this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = getIntent().getStringExtra(EXTRA_URL);
        // Saved state wins over the extra, so recreating the screen, e.g. on rotation, doesn't
        // reload the first page and lose the history; with neither, the view stays blank.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
