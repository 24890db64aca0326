/*
 * Runs one sign-in related task for the ride service, chosen by an integer action extra, and
 * reports the outcome through the activity result. onCreate sends each action to one of several
 * steps: a web login in the WebView, a code-for-token exchange, a token refresh, a revoke, a
 * server sync, or a surge confirmation page. The network steps run in support Loaders whose ids
 * are action constants. After a code exchange or a refresh, the flow continues into getUserInfo,
 * which stores the profile and then finishes. The authorization code is kept in a field and in
 * saved state, so a recreated activity resumes the exchange instead of showing the login page
 * again.
 */
package com.landarix.android.vertical.uber.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.activity.BaseActivity;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.UberAuthorizeLoader;
import com.landarix.android.vertical.uber.UberRefreshTokenLoader;
import com.landarix.android.vertical.uber.UberRevokeTokenLoader;
import com.landarix.android.vertical.uber.UberSyncAccessTokenLoader;
import com.landarix.android.vertical.uber.UberUserInfoLoader;
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;

@Deprecated
public class ActivityUberAuth extends BaseActivity {

    /**
     * Integer extra that selects the task; when it is missing, the action is
     * UBER_ACTION_AUTHORIZE.
     */
    public static final String EXTRA_UBER_ACTION = "uber_action";
    /**
     * URL of the surge confirmation page, which UBER_ACTION_SURGE_CONFIRMATION needs; if it is
     * empty, that action cancels.
     */
    public static final String EXTRA_UBER_TARGET_URL = "uber_target_url";
    /**
     * Key for the result extra. Its value equals EXTRA_CODE, so callers also read the auth result
     * that requestAccessToken stores under EXTRA_CODE through this key.
     */
    public static final String EXTRA_UBER_RESULT = "uber_code";

    /**
     * Bundle key for the pending authorization code in saved instance state; requestAccessToken
     * also uses it as the result key.
     */
    private static final String EXTRA_CODE = "uber_code";

    /**
     * Several of these values double as loader ids. DISCONNECT runs under the REVOKE loader id,
     * and SURGE_CONFIRMATION uses no loader.
     */
    public static final int UBER_ACTION_AUTHORIZE = 0;
    public static final int UBER_ACTION_REVOKE = 1;
    public static final int UBER_ACTION_SYNC_ACCESS_TOKEN = 2;
    public static final int UBER_ACTION_REFRESH_ACCESS_TOKEN = 3;
    public static final int UBER_ACTION_SURGE_CONFIRMATION = 4;
    public static final int UBER_ACTION_GET_USER_INFO = 5;
    public static final int UBER_ACTION_DISCONNECT = 6;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.progress_bar)
    View progressView;

    /**
     * Authorization code taken from the redirect; a non-null value means the login page has
     * already been passed.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v_uber_activity_auth);
        ButterKnife.bind(this);

        // Default result, so closing the screen before any step completes reports a cancel to the
        // caller.
        setResult(Activity.RESULT_CANCELED);

        // Restores a code captured before recreation; the AUTHORIZE branch then goes straight to
        // the token exchange.
        code = (savedInstanceState != null) ? savedInstanceState.getString(EXTRA_CODE, null) : null;

        int uberAction = getIntent().getIntExtra(EXTRA_UBER_ACTION, UBER_ACTION_AUTHORIZE);
        switch (uberAction) {
            case UBER_ACTION_DISCONNECT:
                // Disconnect revokes the token on the server and also clears the stored auth
                // result; a plain revoke leaves local data alone.
                revokeToken(true);
                return;
            case UBER_ACTION_REVOKE:
                revokeToken(false);
                return;
            case UBER_ACTION_SYNC_ACCESS_TOKEN:
                // true marks sync as the requested action, so its outcome is written into the
                // activity result.
                syncAccessToken(true);
                return;
            case UBER_ACTION_SURGE_CONFIRMATION:
                surgeConfirmation();
                return;
            case UBER_ACTION_REFRESH_ACCESS_TOKEN:
                // without an access token there is nothing to refresh, so authorize instead
                if (Config.get().getUberAccessToken() != null) {
                    refreshToken();
                    return;
                }
            case UBER_ACTION_AUTHORIZE:
                if (this.code != null) {
                    requestAccessToken(this.code);
                } else {
                    authorize();
                }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the code so onCreate can resume the token exchange; a null code is stored and read
        // back as null.
        outState.putString(EXTRA_CODE, code);
    }

    private void authorize() {
        // Builds the authorization request: response_type=code asks for a one-time code delivered
        // to the localhost redirect, which the WebViewClient below intercepts.
        Uri uri = Uri.parse("https://login.uber.com/oauth/v2/authorize")
                .buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "YOUR_UBER_CLIENT_ID")
                .appendQueryParameter("redirect_uri", "http://localhost")
                .build();

        // Drops cached resources, including disk files, before the login page loads.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(uri.toString());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse("http://localhost");
                String expectedHost = uri.getHost();
                Uri responseUri = Uri.parse(url);
                String host = responseUri.getHost();

                if (expectedHost.equals(host)) {
                    String code = Uri.parse(url).getQueryParameter("code");
                    if (code != null) {
                        // Stored before the exchange starts, so onSaveInstanceState can carry it
                        // across recreation.
                        ActivityUberAuth.this.code = code;
                        requestAccessToken(code);
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void requestAccessToken(final String authCode) {
        // Swaps the WebView for the progress view while the exchange runs.
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        LoaderManager.LoaderCallbacks<UberAuthResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<UberAuthResult>() {
            @Override
            public Loader<UberAuthResult> onCreateLoader(int id, Bundle args) {
                // initLoader returns an existing loader with this id instead of calling this
                // again, so a recreated activity reattaches to the exchange already running.
                return new UberAuthorizeLoader(ActivityUberAuth.this, authCode);
            }

            @Override
            public void onLoadFinished(Loader<UberAuthResult> loader, UberAuthResult uberAuthResult) {

                // A null result still reports RESULT_OK, but with no data and no user info fetch.
                if (uberAuthResult == null) {
                    setResult(Activity.RESULT_OK);
                    finish();
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra(EXTRA_CODE, HoundParcels.wrap(uberAuthResult));
                setResult(Activity.RESULT_OK, intent);

                if (uberAuthResult != null) {
                    // Saved before getUserInfo, which reads the access token back from Config to
                    // decide whether to fetch the profile.
                    UberUtil.storeAuthResult(uberAuthResult);
                }

                // The result set above stays in place; the activity closes after the profile load.
                getUserInfo();
            }

            @Override
            public void onLoaderReset(Loader<UberAuthResult> loader) {
            }
        };

        getSupportLoaderManager().initLoader(UBER_ACTION_AUTHORIZE, null, loaderCallbacks);
    }

    private void refreshToken() {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        LoaderManager.LoaderCallbacks<UberAuthResult> loaderCallbacks = new LoaderManager.LoaderCallbacks<UberAuthResult>() {
            @Override
            public Loader<UberAuthResult> onCreateLoader(int id, Bundle args) {
                // The refresh uses the refresh token that Config holds at the moment the loader is
                // created.
                return new UberRefreshTokenLoader(ActivityUberAuth.this, Config.get().getUberRefreshToken());
            }

            @Override
            public void onLoadFinished(Loader<UberAuthResult> loader, UberAuthResult uberAuthResult) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(uberAuthResult));
                setResult(Activity.RESULT_OK, intent);

                if (uberAuthResult != null) {
                    UberUtil.storeAuthResult(uberAuthResult);
                }

                getUserInfo();            }

            @Override
            public void onLoaderReset(Loader<UberAuthResult> loader) {
            }
        };

        getSupportLoaderManager().initLoader(UBER_ACTION_REFRESH_ACCESS_TOKEN, null, loaderCallbacks);
    }

    /**
     * When clearLocalData is true (disconnect), the stored auth result is erased once the server
     * confirms the revoke.
     */
    private void revokeToken(final boolean clearLocalData) {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        LoaderManager.LoaderCallbacks<Boolean> loaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
            @Override
            public Loader<Boolean> onCreateLoader(int id, Bundle args) {
                return new UberRevokeTokenLoader(ActivityUberAuth.this, Config.get().getUberAccessToken());
            }

            @Override
            public void onLoadFinished(Loader<Boolean> loader, Boolean result) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(result));
                setResult(Activity.RESULT_OK, intent);

                // Local tokens are cleared only when the revoke succeeded and the caller asked for
                // a disconnect; otherwise Config keeps them.
                if (result && clearLocalData) {
                    UberUtil.storeAuthResult(null);
                }

                ActivityUberAuth.this.finish();
            }

            @Override
            public void onLoaderReset(Loader<Boolean> loader) {
            }
        };

        getSupportLoaderManager().initLoader(UBER_ACTION_REVOKE, null, loaderCallbacks);
    }

    private void syncAccessToken(final boolean isPrimaryAction) {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        // The token is captured before the load, so the synced flag can be tied to this exact
        // value.
        final String syncingAccessToken = Config.get().getUberAccessToken();
        LoaderManager.LoaderCallbacks<Boolean> loaderCallbacks = new LoaderManager.LoaderCallbacks<Boolean>() {
            @Override
            public Loader<Boolean> onCreateLoader(int id, Bundle args) {
                return new UberSyncAccessTokenLoader(ActivityUberAuth.this, syncingAccessToken);
            }

            @Override
            public void onLoadFinished(Loader<Boolean> loader, Boolean result) {
                if (result) {
                    String currentAccessToken = Config.get().getUberAccessToken();
                    // If the token in Config changed while the sync ran, the newer token is not
                    // marked synced. TextUtils.equals treats two nulls as equal.
                    if (TextUtils.equals(currentAccessToken, syncingAccessToken)) {
                        Config.get().setUberAccessTokenSynced(true);
                    }

                }

                // When isPrimaryAction is false, any result set earlier stays as it is and the
                // sync outcome is not reported.
                if (isPrimaryAction) {
                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(result));
                    setResult(Activity.RESULT_OK, intent);
                }

                ActivityUberAuth.this.finish();
            }

            @Override
            public void onLoaderReset(Loader<Boolean> loader) {
            }
        };

        getSupportLoaderManager().initLoader(UBER_ACTION_SYNC_ACCESS_TOKEN, null, loaderCallbacks);
    }

    private void surgeConfirmation() {
        // Comes only from the start overload that takes targetUrl.
        String url = getIntent().getStringExtra(EXTRA_UBER_TARGET_URL);

        if (TextUtils.isEmpty(url)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse("http://localhost");
                String expectedHost = uri.getHost();
                Uri responseUri = Uri.parse(url);
                String host = responseUri.getHost();

                // Reaching the localhost redirect host ends the page. Its surge_confirmation_id
                // query parameter becomes the String result; a redirect without it cancels. Other
                // URLs load normally.
                if (expectedHost.equals(host)) {
                    String surgeId = Uri.parse(url).getQueryParameter("surge_confirmation_id");

                    if (surgeId != null) {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_UBER_RESULT, surgeId);
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                    }

                    finish();

                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void getUserInfo() {
        // With no access token there is nothing to query, so this returns before any loader
        // starts.
        if (Config.get().getUberAccessToken() == null) {
            return;
        }

        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        LoaderManager.LoaderCallbacks<UberUserInfo> loaderCallbacks = new LoaderManager.LoaderCallbacks<UberUserInfo>() {
            @Override
            public Loader<UberUserInfo> onCreateLoader(int id, Bundle args) {
                return new UberUserInfoLoader(ActivityUberAuth.this);
            }

            @Override
            public void onLoadFinished(Loader<UberUserInfo> loader, UberUserInfo userInfo) {
                // A null profile is not stored, but the activity still finishes with the token
                // result set earlier.
                if (userInfo != null) {
                    UberUtil.storeUserInfo(userInfo);
                }

                ActivityUberAuth.this.finish();
            }

            @Override
            public void onLoaderReset(Loader<UberUserInfo> loader) {
            }
        };

        getSupportLoaderManager().initLoader(UBER_ACTION_GET_USER_INFO, null, loaderCallbacks);
    }

    /**
     * Starts the activity for the given action from an Activity; no target URL is passed, so surge
     * confirmation needs the androidx overload with targetUrl.
     */
    public static void start(Activity activity, int requestCode, int action) {
        Intent intent = new Intent(activity, ActivityUberAuth.class);
        intent.putExtra(ActivityUberAuth.EXTRA_UBER_ACTION, action);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same launch for a framework android.app.Fragment, which then receives the result in its own
     * onActivityResult.
     */
    public static void start(Fragment fragment, int requestCode, int action) {
        Intent intent = new Intent(fragment.getActivity(), ActivityUberAuth.class);
        intent.putExtra(ActivityUberAuth.EXTRA_UBER_ACTION, action);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(androidx.fragment.app.Fragment fragment, int requestCode, int action) {
        start(fragment, requestCode, action, null);
    }

    public static void start(androidx.fragment.app.Fragment fragment, int requestCode, int action, String targetUrl) {
        Intent intent = new Intent(fragment.getActivity(), ActivityUberAuth.class);
        intent.putExtra(ActivityUberAuth.EXTRA_UBER_ACTION, action);

        // The URL extra is added only when one is given; without it surgeConfirmation cancels.
        if (targetUrl != null) {
            intent.putExtra(ActivityUberAuth.EXTRA_UBER_TARGET_URL, targetUrl);
        }

        // Starts the request from the parent fragment when there is one, so the parent receives
        // onActivityResult.
        androidx.fragment.app.Fragment targetFrag = (fragment.getParentFragment() != null) ? fragment.getParentFragment() : fragment;
        targetFrag.startActivityForResult(intent, requestCode);
    }
}
