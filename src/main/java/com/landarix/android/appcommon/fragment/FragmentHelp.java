/*
 * Shows a help web page in a WebView that is inflated from a stub only when the fragment comes to
 * the foreground. The page is then loaded from the base help URL plus padding, app and version
 * query parameters. Link taps are routed three ways: the exact feedback URL opens the feedback
 * activity, other URLs under the base stay in the WebView, and everything else goes to an external
 * view intent. Scroll listeners are kept in a set that outlives the view and is replayed onto each
 * newly inflated WebView. Back presses walk the WebView's history first.
 */
package com.landarix.android.appcommon.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.vertical.common.util.ActionBarFontUtils;
import com.landarix.android.vertical.common.view.ScrollTrackableWebView;

import java.util.HashSet;
import java.util.Set;

/*
 * The Hound Web Page Fragment
 */
public class FragmentHelp extends FragmentNavigationPath {

    private static final String QUERY_PARAM_KEY_BOTTOM_PADDING = "bottom_padding";
    private static final String QUERY_PARAM_KEY_APP_ID = "app_id";
    private static final String QUERY_PARAM_KEY_VERSION = "version";
    private static final String FEEDBACK_SUFFIX = "feedback";

    /**
     * The WebView is inflated from its stub at most once per fragment view; a ViewStub cannot be
     * inflated a second time.
     */
    private boolean webViewInflated;
    /**
     * Read in onCreate, which runs before any page load. This prefix decides which links stay
     * inside the WebView.
     */
    private String baseUrl;
    /**
     * The base URL with "feedback" appended. If the base ends in a slash, the feedback page sits
     * directly under it.
     */
    private String feedbackUrl;
    private ScrollTrackableWebView webView;
    private ViewStub webViewStub;
    /**
     * Registered scroll listeners are kept here and added to each WebView after inflation.
     */
    private Set<ScrollTrackableListener> temporaryScrollListenerSet = new HashSet<ScrollTrackableListener>();

    public static FragmentHelp newInstance() {
        return new FragmentHelp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = Config.getInstance().getHelpPageURL();
        feedbackUrl = baseUrl + FEEDBACK_SUFFIX;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.ab_color));

        actionBar.setTitle(R.string.help_and_explore);
        actionBar.setLogo(null);
        ActionBarFontUtils.addCustomFontToActionbarTitle(getActivity(), actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Only the stub is inflated here; the WebView itself waits for onForeground.
        View v = inflater.inflate(R.layout.fragment_help_web, container, false);
        webViewStub = (ViewStub) v.findViewById(R.id.web_view_stub);
        // A recreated view comes with a fresh, uninflated stub. Resetting the flag and reference
        // makes the next onForeground inflate and load the page again.
        webViewInflated = false;
        webView = null;

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onForeground() {
        super.onForeground();

        // We inflate the WebView when it's going to be accessed
        if (!webViewInflated) {
            webView = (ScrollTrackableWebView) webViewStub.inflate();
            webViewInflated = true;
            configureWebView(webView);
            loadHelpPage();
            // Registered listeners are added to the new WebView. From here on, add and remove also
            // go straight to the WebView.
            for (ScrollTrackableListener l : temporaryScrollListenerSet) {
                webView.addScrollListener(l);
            }
        }
    }

    private void configureWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The feedback check must come before the prefix check. The feedback URL also
                // starts with the base URL, so it would otherwise load inside the WebView.
                boolean isFeedbackForm = url.equals(feedbackUrl);
                boolean isHelpPage = url.startsWith(baseUrl);
                if (isFeedbackForm) {
                    startActivity(new Intent(getActivity(), ActivityFeedback.class));
                    return true;
                } else if (isHelpPage) {
                    // WebView can handle the request
                    return false;
                } else {
                    // An empty URL starts no activity but is still reported as handled, so the
                    // WebView does not load it.
                    if (!TextUtils.isEmpty(url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
            }
        });
    }

    private void loadHelpPage() {
        // Passed to the page as bottom_padding in pixels; for example, a 144 px panel gives
        // bottom_padding=144.
        String searchPanelHeightPx = String.valueOf(getResources().getDimensionPixelSize(R.dimen.search_panel_height));
        String app_id = getResources().getString(R.string.app_number);
        // Fallback used when the package lookup throws NameNotFoundException.
        String version = "1.0.0";
        try {
            version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The builder has no scheme or authority, so the base URL is kept as given. The encoded
        // parameters follow it, giving base?bottom_padding=…&app_id=…&version=….
        Uri.Builder builder = new Uri.Builder().encodedPath(baseUrl);
        String helpPageUri = builder
                .appendQueryParameter(QUERY_PARAM_KEY_BOTTOM_PADDING, searchPanelHeightPx)
                .appendQueryParameter(QUERY_PARAM_KEY_APP_ID, app_id)
                .appendQueryParameter(QUERY_PARAM_KEY_VERSION, version)
                .build()
                .toString();
        webView.loadUrl(helpPageUri);
    }

    @Override
    public boolean onBackPress() {
        boolean handled = false;
        // Before the WebView is inflated, or when it is on its first page, the press is left
        // unhandled for the host.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        }
        return handled;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
        // Listeners are always kept in the set so they are not lost when the view is recreated.
        if (webViewInflated) {
            webView.addScrollListener(scrollListener);
        }
        // The set is a HashSet, so a listener added twice is stored once.
        temporaryScrollListenerSet.add(scrollListener);
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
        // Removing the listener from the set as well keeps it from being replayed onto a later
        // WebView.
        if (webViewInflated) {
            webView.removeScrollListener(scrollListener);
        }
        temporaryScrollListenerSet.remove(scrollListener);
    }

    @Override
    public String getSubContentType() {
        return null;
    }

    @Override
    public Logger.HoundEventGroup.PageName getScreenName() {
        return Logger.HoundEventGroup.PageName.help;
    }
}
