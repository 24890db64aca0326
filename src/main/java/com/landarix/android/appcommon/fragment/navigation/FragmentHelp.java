/*
 * Shows a help web page in a web view that is inflated from a ViewStub the first time the fragment
 * comes to the foreground; later foregrounds only reload it. Scroll listeners added before
 * inflation are kept in a set and attached once the web view exists. The web view client
 * intercepts links that start with either feedback prefix and opens ActivityFeedback; other links
 * load in the web view. Back presses step through web history before the fragment lets the caller
 * handle them.
 */
package com.landarix.android.appcommon.fragment.navigation;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.landarix.android.appcommon.R;
import com.landarix.android.appcommon.activity.ActivityFeedback;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.comp.util.ScrollTrackableListener;
import com.landarix.android.logger.Logger;
import com.landarix.android.vertical.common.util.ActionBarFontUtil;
import com.landarix.android.vertical.common.view.ScrollTrackableWebView;

import java.util.HashSet;
import java.util.Set;

public class FragmentHelp extends FragmentNavigationPath  {

    private static final String FRAGMENT_TAG = "FragmentHelp";

    /*
     * Links starting with either feedback URL open ActivityFeedback instead of loading in the web view.
     */
    private static final String FEEDBACK_SUFFIX = "feedback";
    /**
     * Both prefixes are built in onCreate from FEEDBACK_SUFFIX and matched with startsWith.
     */
    private String feedbackUrl1;
    private String feedbackUrl2;

    /*
     * These URLs are used by web view. Keys used in the query string must be consistent
     * with what is hard-coded in web page.
     */
    private static final String QUERY_PARAM_KEY_BOTTOM_PADDING = "bottom_padding";
    private static final String QUERY_PARAM_KEY_APP_ID = "app_id";
    private static final String QUERY_PARAM_KEY_VERSION = "version";


    /**
     * Listeners added before the web view exists; onForeground attaches them and clears the set.
     * As a HashSet, it keeps a listener added twice only once.
     */
    private Set<ScrollTrackableListener> temporaryScrollListenerSet = new HashSet<ScrollTrackableListener>();

    private ViewStub webViewStub;
    /**
     * Reset in onCreateView, so a recreated view inflates its own stub again on the next
     * foreground.
     */
    private boolean webViewInflated;
    private ScrollTrackableWebView webView;
    /**
     * Used in the web view client to tell help-page links apart from others.
     */
    private String baseUrl;

    public static FragmentHelp newInstance() {
        return new FragmentHelp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseUrl = Config.get().getHelpPageURL();
        feedbackUrl1 = "http://dev-host.example:9000/" + FEEDBACK_SUFFIX;
        feedbackUrl2 = "hound://" + FEEDBACK_SUFFIX;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar) {
        super.onPrepareActionBar(actionBar);
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.top_bar_bg));
        actionBar.setTitle("");
        ActionBarFontUtil.addCustomFontToActionbarTitle(getActivity(), actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_help_web, container, false);
        webViewStub = (ViewStub) view.findViewById(R.id.web_view_stub);
        // Reset for each new view hierarchy; otherwise onForeground would skip inflating the new
        // stub.
        webViewInflated = false;
        webView = null;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // The stub can be inflated only once, so inflation, setup and the first load happen on the
        // first foreground after the view is created.
        if (!webViewInflated && webViewStub != null) {
            webView = (ScrollTrackableWebView) webViewStub.inflate();
            webViewInflated = true;
            // The web view is configured before the first load, so JavaScript and the
            // link-handling client are in place for the help page.
            configureWebView(webView);
            loadHelpPage();

            // Set up any scroll listeners that may be been added while the fragment was in the pager back stack
            for (final ScrollTrackableListener listener : temporaryScrollListenerSet) {
                webView.addScrollListener(listener);
            }
            temporaryScrollListenerSet.clear();
        } else {
            if (webView != null) {
                // Later foregrounds reload the current page instead of rebuilding the URL.
                webView.reload();
            }
        }
    }

    private void configureWebView(final WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         boolean launchFeedback = url.startsWith(feedbackUrl1) || url.startsWith(feedbackUrl2);
                                         boolean isHelpPage = url.startsWith(baseUrl);
                                         if (launchFeedback) {
                                             startActivity(new Intent(getActivity(), ActivityFeedback.class));
                                             return true;
                                         } else if (isHelpPage) {
                                             return false;
                                         } else {
                                             return false;
                                         }
                                     }
                                 }
        );
    }

    private void loadHelpPage() {
        // Pixel size of the search button, sent as text so the page can leave room for it.
        String bottom_padding = String.valueOf(getResources().getDimensionPixelSize(R.dimen.search_button_size));
        String app_id = getResources().getString(R.string.app_number);
        // This value is kept only when the package lookup throws.
        String version = "1.0.0";
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            version = pInfo.versionName;
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The whole help URL is set as an already encoded path, and the three query values are
        // appended with encoding, giving ?bottom_padding=…&app_id=…&version=….
        String url = new Uri.Builder().encodedPath(Config.get().getHelpPageURL())
                .appendQueryParameter(QUERY_PARAM_KEY_BOTTOM_PADDING, bottom_padding)
                .appendQueryParameter(QUERY_PARAM_KEY_APP_ID, app_id)
                .appendQueryParameter(QUERY_PARAM_KEY_VERSION, version)
                .build().toString();

        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPress() {
        // If the web view history contains previous pages, navigate there in the web view back stack
        if (webView != null && webView.canGoBack()) {
            // True tells the caller that the back press was used for web navigation.
            webView.goBack();
            return true;
        }

        // False when there is no web view or no earlier page, so the caller handles the back
        // press.
        return false;
    }

    @Override
    public void addScrollListener(ScrollTrackableListener scrollListener) {
        // After inflation, listeners go straight to the web view; before it, they are buffered
        // until onForeground.
        if (webViewInflated) {
            webView.addScrollListener(scrollListener);
        } else {
            temporaryScrollListenerSet.add(scrollListener);
        }
    }

    @Override
    public void removeScrollListener(ScrollTrackableListener scrollListener) {
        if (webViewInflated) {
            webView.removeScrollListener(scrollListener);
        } else {
            // Before inflation, removal only affects the buffered set.
            temporaryScrollListenerSet.remove(scrollListener);
        }
    }

    @Override
    public Logger.HoundEventGroup.PageName getPageName() {
        return Logger.HoundEventGroup.PageName.help;
    }

    public static String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public String getContentType() {
        // This page reports no content type.
        return null;
    }

    @Override
    public String getSubContentType() {
        return null;
    }
}
