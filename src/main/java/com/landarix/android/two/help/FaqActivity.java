/*
 * Shows the app's help page in a WebView and sends taps on feedback links to FeedbackActivity.
 * onCreate inflates the WebView from a ViewStub, adds any scroll listeners held in
 * temporaryScrollListenerSet, turns on JavaScript and installs a WebViewClient. It then loads the
 * configured help page URL with the bottom padding, app id and app version added as query
 * parameters. When a link is tapped, the client compares the URL against two feedback URL
 * prefixes. A match opens FeedbackActivity and stops the WebView from loading that URL; any other
 * URL loads as usual.
 */
package com.landarix.android.two.help;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewStub;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.deeplink.DeeplinkRoute;
import com.landarix.android.vertical.common.view.ScrollTrackableWebView;

import java.util.HashSet;
import java.util.Set;

public class FaqActivity extends AbsDarkModeActivity {

    /**
     * Query parameter names that loadHelpPage adds to the help page URL.
     */
    private static final String QUERY_PARAM_KEY_BOTTOM_PADDING = "bottom_padding";
    private static final String QUERY_PARAM_KEY_APP_ID = "app_id";
    private static final String QUERY_PARAM_KEY_VERSION = "version";

    /**
     * Listeners in this set are added to the web view right after it is inflated, and the set is
     * then cleared so that no listener is added twice.
     */
    private Set<ScrollTrackableListener> temporaryScrollListenerSet = new HashSet<>();

    private ScrollTrackableWebView webView;
    private ViewStub webViewStub;
    /**
     * A ViewStub can be inflated only once, so this flag guards the inflate call.
     */
    private boolean webViewInflated;

    /**
     * Prefixes that shouldOverrideUrlLoading compares each tapped URL against.
     */
    private String baseUrl;
    private String feedbackUrl1;
    private String feedbackUrl2;

    public static Intent makeLaunchIntent(Context context) {
        return new Intent(context, FaqActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_faq_activity);


        baseUrl = HoundApplication.getGraph().getConfig().getHelpPageURL();
        feedbackUrl1 = "http://feedback-dev.example:9000/feedback";
        feedbackUrl2 = DeeplinkRoute.FEEDBACK.getLinkUrl();

        webViewStub = findViewById(R.id.web_view_stub);
        // webView is assigned only in this branch, and both configureWebView and loadHelpPage
        // below use it.
        if (!webViewInflated && webViewStub != null) {
            webView = (ScrollTrackableWebView) webViewStub.inflate();
            webViewInflated = true;

            for (ScrollTrackableListener listener : temporaryScrollListenerSet) {
                webView.addScrollListener(listener);
            }
            temporaryScrollListenerSet.clear();
        } else if (webView != null) {
            webView.reload();
        }

        configureWebView(webView);
        loadHelpPage();
    }

    private void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the URL, so the page
                // is not loaded; false lets the WebView load it.
                boolean shouldOverride = false;

                // These are prefix matches, so a URL made of feedbackUrl2 followed by "?x=1" still
                // counts as a feedback URL.
                boolean isFeedbackUrl = url.startsWith(feedbackUrl1) || url.startsWith(feedbackUrl2);
                boolean isBaseUrl = url.startsWith(baseUrl);

                if (isFeedbackUrl) {
                    shouldOverride = true;
                    // The screenshot name is empty; makeLaunchIntent still marks the launch as an
                    // error report.
                    startActivity(FeedbackActivity.makeLaunchIntent(FaqActivity.this, ""));
                }

                if (isBaseUrl) {
                    // loading web page... doesn't launch activity or block loading
                }

                return shouldOverride;
            }
        });


    }

    private void loadHelpPage() {
        // The search button size in pixels becomes the bottom_padding value.
        String bottomPadding = String.valueOf(getResources().getDimensionPixelSize(R.dimen.search_button_size));
        String appNumber = getResources().getString(R.string.app_number);

        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // This fallback version is sent when the package lookup fails.
            versionName = "1.0.0";
        }

        // encodedPath keeps the config URL exactly as given, while appendQueryParameter encodes
        // each value, so a version of "2.1 beta" is sent as "2.1%20beta".
        Uri uri = new Uri.Builder().encodedPath(
                HoundApplication.getGraph().getConfig().getHelpPageURL())
                .appendQueryParameter(QUERY_PARAM_KEY_BOTTOM_PADDING, bottomPadding)
                .appendQueryParameter(QUERY_PARAM_KEY_APP_ID, appNumber)
                .appendQueryParameter(QUERY_PARAM_KEY_VERSION, versionName)
                .build();

        webView.loadUrl(uri.toString());
    }

}
