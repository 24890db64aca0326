/*
 * Shows an HtmlDataModel in a WebView with JavaScript on: bind loads the generated HTML when the
 * answer has small-screen HTML and otherwise its small-screen URL, and reset blanks the page so a
 * recycled card does not show the previous answer. Every clicked link loads in the same web view.
 */
package com.landarix.android.two.viewholder;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.sdk.html.HtmlData;
import com.landarix.core.two.HtmlDataModel;

/**
 * Card showing an HTML answer in a web view: the answer's small-screen HTML (with its head's CSS
 * and JS) when it has one, else its small-screen url. Links open inside the card.
 */
public class HtmlVh extends ResponseVh<HtmlDataModel, ResultIdentity> {

    private final WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    public HtmlVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);
        webView = itemView.findViewById(R.id.two_webview);
        // Lets the scripts of the loaded page run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps every link in this card instead of
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the previous answer's page before the holder is bound again.
        webView.loadUrl("about:blank");
    }

    @Override
    public void bind(HtmlDataModel model, ResultIdentity identity) {
        super.bind(model, identity);
        // A null model or null HTML data leaves the web view as reset left it.
        HtmlData htmlData = model == null ? null : model.getHtmlData();
        if (htmlData == null) {
            return;
        }
        if (htmlData.getSmallScreenHtml() != null) {
            // A null base URL gives the page an about:blank origin, so relative links in the
            // generated HTML do not resolve against any site.
            webView.loadDataWithBaseURL(null, htmlData.generateHtml(), "text/html", "utf-8", null);
        } else if (htmlData.getSmallScreenUrl() != null) {
            // Reached only without small-screen HTML; with neither HTML nor URL nothing is loaded.
            webView.loadUrl(htmlData.getSmallScreenUrl());
        }
    }
}
