/*
 * Runs one Uber account operation, chosen by an int extra, and returns its outcome to the caller
 * as an activity result. The operations are OAuth authorization in a WebView, token refresh,
 * revoke or disconnect, access-token sync, web logout and surge confirmation. Callers build the
 * launch intent with makeIntent and read the result back with the static parse methods, which use
 * the same EXTRA_UBER_RESULT and EXTRA_COMMAND_IDENTITY keys as the data intents set here.
 * onCreate sets RESULT_CANCELED, then dispatches; network steps run through support loaders whose
 * ids are the action constants. Authorization and refresh both end with a user-info load before
 * the screen finishes.
 */
package com.landarix.android.two.resolver.appnative.uber.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.util.StatusBarUtil;
import com.landarix.android.two.viewholder.uber.util.UberAuthUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.UberAuthorizeLoader;
import com.landarix.android.vertical.uber.UberRefreshTokenLoader;
import com.landarix.android.vertical.uber.UberRevokeTokenLoader;
import com.landarix.android.vertical.uber.UberSyncAccessTokenLoader;
import com.landarix.android.vertical.uber.UberUserInfoLoader;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;
import com.landarix.core.model.uber.UberCompositeProduct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityUberOAuth extends AppCompatActivity
        implements UberRequestInterceder.Listener {

    /**
     * Key used only in the saved-instance Bundle, never on an intent.
     */
    private static final String EXTRA_CODE = "uber_code";
    private static final String EXTRA_COMMAND_IDENTITY = "auth_command_identity";
    public static final String EXTRA_UBER_TARGET_URL = "uber_target_url";

    /**
     * Unwrapped from the launch intent in onCreate and echoed back in the result intents that
     * carry data, so the caller can match a result to the command that started it.
     */
    private CommandIdentity commandIdentity;
    /**
     * Authorization code taken from the OAuth redirect; null until the redirect arrives or a saved
     * one is restored.
     */
    private String code;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.progress_bar)
    View progressView;

    /**
     * Values of EXTRA_UBER_ACTION, also reused as loader ids, so each loader-backed step has its
     * own slot in the LoaderManager; REVOKE and DISCONNECT share the REVOKE id.
     */
    public static final int UBER_ACTION_AUTHORIZE = 0;
    public static final int UBER_ACTION_REVOKE = 1;
    public static final int UBER_ACTION_SYNC_ACCESS_TOKEN = 2;
    public static final int UBER_ACTION_REFRESH_ACCESS_TOKEN = 3;
    public static final int UBER_ACTION_SURGE_CONFIRMATION = 4;
    public static final int UBER_ACTION_GET_USER_INFO = 5;
    public static final int UBER_ACTION_DISCONNECT = 6;
    public static final int UBER_ACTION_LOGOUT = 7;
    /**
     * Lets lint restrict makeIntent's action argument to these constants; SOURCE retention leaves
     * nothing at runtime.
     */
    @IntDef({UBER_ACTION_AUTHORIZE,
            UBER_ACTION_REVOKE,
            UBER_ACTION_SYNC_ACCESS_TOKEN,
            UBER_ACTION_REFRESH_ACCESS_TOKEN,
            UBER_ACTION_SURGE_CONFIRMATION,
            UBER_ACTION_GET_USER_INFO,
            UBER_ACTION_DISCONNECT,
            UBER_ACTION_LOGOUT})
    @Retention(RetentionPolicy.SOURCE)
    @interface AuthAction{}

    public static final String EXTRA_UBER_ACTION = "uber_action";

    /**
     * The value under this key depends on the action. Authorize and refresh put a wrapped
     * UberAuthResult here, revoke, disconnect and sync a wrapped Boolean, and surge confirmation a
     * plain String id, so the parse method a caller uses must match the action it launched.
     */
    public  static final String EXTRA_UBER_RESULT = "uber_code";

    public ActivityUberOAuth() {

    }

    /**
     * The CommandIdentity is wrapped by HoundParcels so it can travel as a parcelable extra;
     * parseCommandIdentity unwraps it again.
     */
    public static Intent makeIntent(Context context,
            CommandIdentity commandIdentity,
            @AuthAction int uberAction) {
        Intent intent = new Intent(context,
                ActivityUberOAuth.class);
        intent.putExtra(EXTRA_UBER_ACTION, uberAction);
        intent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
        return intent;

    }

    /**
     * Same as above plus a target URL, which only surgeConfirmation reads; a null url leaves the
     * extra absent, and surgeConfirmation then cancels.
     */
    public static Intent makeIntent(Context context,
            CommandIdentity commandIdentity,
            @AuthAction int uberAction,
            String url) {
        Intent intent = new Intent(context,
                ActivityUberOAuth.class);
        intent.putExtra(EXTRA_UBER_ACTION, uberAction);
        intent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
        if (url != null) {
            intent.putExtra(EXTRA_UBER_TARGET_URL, url);
        }
        return intent;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, and onPause removes it before super.onPause, so the surge
        // callbacks below only reach a foreground screen.
        HoundApplication.getGraph2().getUberRequestInterceder().addListener(this);
    }

    @Override
    protected void onPause() {
        HoundApplication.getGraph2().getUberRequestInterceder().removeListener(this);
        super.onPause();
    }

    public static CommandIdentity parseCommandIdentity(Intent intent) {
        return (CommandIdentity) HoundParcels.unwrap(intent.getParcelableExtra(ActivityUberOAuth.EXTRA_COMMAND_IDENTITY));
    }

    public static String parseSurgeId(Intent intent) {
        // Reads a plain string, so it only fits a surge-confirmation result; for the other actions
        // this key holds a parcelable.
        return intent.getStringExtra(ActivityUberOAuth.EXTRA_UBER_RESULT);
    }

    public static UberAuthResult parseAuthResult(Intent intent) {
        return (UberAuthResult) HoundParcels.unwrap(intent.getParcelableExtra(ActivityUberOAuth.EXTRA_UBER_RESULT));
    }

    public static boolean parseDisconnectResult(Intent intent) {
        // Fits revoke, disconnect and sync results, where the extra holds a wrapped Boolean.
        return (Boolean) HoundParcels.unwrap(intent.getParcelableExtra(ActivityUberOAuth.EXTRA_UBER_RESULT));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.tintStatusBar(this,
                getWindow(),
                R.style.TwoThemeTranslucent,
                R.color.denim, false);

        setContentView(R.layout.v_uber_activity_auth);
        ButterKnife.bind(this);

        // Cancel is the default, so a user who presses back, or a path that finishes without
        // setting its own result, reports RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        commandIdentity = (CommandIdentity) HoundParcels.unwrap(getIntent().getParcelableExtra(EXTRA_COMMAND_IDENTITY));

        // The code saved by onSaveInstanceState is restored, so a recreated screen resumes the
        // exchange instead of showing the login page again.
        code = null;
        if (savedInstanceState != null) {
            code = savedInstanceState.getString(EXTRA_CODE, null);
        }

        // An intent without the action extra runs the authorize path.
        switch (getIntent().getIntExtra(EXTRA_UBER_ACTION, UBER_ACTION_AUTHORIZE)){
            case UBER_ACTION_REFRESH_ACCESS_TOKEN:
                if (Config.get().getUberRefreshToken() != null) {
                    refreshToken();
                    break;
                }
                // No refresh token: fall through and authorize.
            case UBER_ACTION_AUTHORIZE:
                if (code != null) {
                    requestAccessToken(code);
                } else {
                    authorize();
                }
                break;

            case UBER_ACTION_SYNC_ACCESS_TOKEN:
                syncAccessToken(true);
                break;

            case UBER_ACTION_LOGOUT:
                logout();
                break;

            case UBER_ACTION_REVOKE:
                revokeToken(false);
                break;

            case UBER_ACTION_DISCONNECT:
                revokeToken(true);
                break;

            case UBER_ACTION_SURGE_CONFIRMATION:
                surgeConfirmation();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written even when null, so a restore without a code falls back to showing the login
        // page.
        outState.putString(EXTRA_CODE, code);
    }

    private void authorize() {
        Uri uri = Uri.parse("https://login.uber.com/oauth/v2/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "YOUR_UBER_CLIENT_ID")
                .appendQueryParameter("redirect_uri", "http://localhost")
                .build();

        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(uri.toString());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String redirectHost = Uri.parse("http://localhost").getHost();
                // Only the host is compared, so any path or query on the redirect matches;
                // returning true keeps the WebView from loading the redirect URL itself.
                if (redirectHost.equals(Uri.parse(url).getHost())) {
                    String code = Uri.parse(url).getQueryParameter("code");
                    if (code != null) {
                        ActivityUberOAuth.this.code = code;
                        requestAccessToken(code);
                    } else {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the WebView, shows progress and exchanges the code through UberAuthorizeLoader.
     * initLoader reuses a loader that already has this id, so after a configuration change the
     * running or finished exchange is reattached rather than started again, and the captured code
     * only matters when the loader is first created.
     */
    private void requestAccessToken(final String code) {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        getSupportLoaderManager().initLoader(UBER_ACTION_AUTHORIZE, null, new LoaderManager.LoaderCallbacks<UberAuthResult>() {
            @Override
            public Loader<UberAuthResult> onCreateLoader(int i, Bundle bundle) {
                return new UberAuthorizeLoader(ActivityUberOAuth.this, code);
            }

            @Override
            public void onLoadFinished(Loader<UberAuthResult> loader, UberAuthResult authResult) {
                // A null result means the exchange failed: the screen finishes with RESULT_OK and
                // a data intent holding no auth result, which callers read as a failure.
                if (authResult == null) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                    return;
                }

                // The result is set before the user-info step, so the caller gets the auth result
                // even though getUserInfo decides when the screen closes.
                Intent data = new Intent();
                data.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(authResult));
                data.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
                setResult(RESULT_OK, data);

                if (authResult != null) {
                    // Stored before getUserInfo runs, since getUserInfo finishes at once when
                    // Config holds no access token.
                    UberAuthUtil.storeAuthResult(authResult);
                }

                getUserInfo();
            }

            @Override
            public void onLoaderReset(Loader<UberAuthResult> loader) {
            }
        });
    }

    /**
     * Exchanges the refresh token from Config through UberRefreshTokenLoader. Unlike
     * requestAccessToken, a null result is still wrapped and returned with RESULT_OK, so
     * parseAuthResult yields null; nothing is stored then, and getUserInfo still runs.
     */
    private void refreshToken() {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        getSupportLoaderManager().initLoader(UBER_ACTION_REFRESH_ACCESS_TOKEN, null,
                new LoaderManager.LoaderCallbacks<UberAuthResult>() {
                    @Override
                    public Loader<UberAuthResult> onCreateLoader(int i, Bundle bundle) {
                        return new UberRefreshTokenLoader(ActivityUberOAuth.this, Config.get().getUberRefreshToken());
                    }

                    @Override
                    public void onLoadFinished(Loader<UberAuthResult> loader, UberAuthResult authResult) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(authResult));
                        data.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
                        setResult(RESULT_OK, data);

                        if (authResult != null) {
                            UberAuthUtil.storeAuthResult(authResult);
                        }

                        getUserInfo();
                    }

                    @Override
                    public void onLoaderReset(Loader<UberAuthResult> loader) {
                    }
                });
    }

    /**
     * Revokes Config's current access token through UberRevokeTokenLoader and returns the Boolean
     * outcome. Stored auth is cleared, by passing null to storeAuthResult, only for disconnect
     * (clearLocalData true) and only when the revoke reported true; a plain revoke leaves local
     * data as it is.
     */
    private void revokeToken(final boolean clearLocalData) {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        getSupportLoaderManager().initLoader(UBER_ACTION_REVOKE, null, new LoaderManager.LoaderCallbacks<Boolean>() {
            @Override
            public Loader<Boolean> onCreateLoader(int id, Bundle args) {
                return new UberRevokeTokenLoader(ActivityUberOAuth.this, Config.get().getUberAccessToken());
            }

            @Override
            public void onLoadFinished(Loader<Boolean> loader, Boolean result) {
                Intent data = new Intent();
                data.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(result));
                data.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
                setResult(RESULT_OK, data);

                if (result && clearLocalData) {
                    UberAuthUtil.storeAuthResult(null);
                }

                finish();
            }

            @Override
            public void onLoaderReset(Loader<Boolean> loader) {
            }
        });
    }

    /**
     * Loads the rider logout page and waits for a navigation to exactly the given login URL, which
     * finishes with RESULT_OK and no data. Any other URL, even one differing only in its fragment,
     * loads normally. No token state is touched here.
     */
    private void logout() {
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://riders.uber.com/logout");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String endUrl = "https://auth.uber.com/login/#_";
                if (url.equals(endUrl)) {
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void syncAccessToken(final boolean isPrimaryAction) {
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        // The token is read before the load starts so the comparison below can tell whether it was
        // replaced while the sync ran.
        final String syncingAccessToken = Config.get().getUberAccessToken();
        getSupportLoaderManager().initLoader(UBER_ACTION_SYNC_ACCESS_TOKEN, null, new LoaderManager.LoaderCallbacks<Boolean>() {
            @Override
            public Loader<Boolean> onCreateLoader(int id, Bundle args) {
                return new UberSyncAccessTokenLoader(ActivityUberOAuth.this, syncingAccessToken);
            }

            @Override
            public void onLoadFinished(Loader<Boolean> loader, Boolean success) {
                if (success) {
                    // The synced flag is set only if the token that was synced is still current;
                    // if a refresh stored a new token meanwhile, the new one stays unsynced.
                    // TextUtils.equals also treats two nulls as equal.
                    if (TextUtils.equals(Config.get().getUberAccessToken(), syncingAccessToken)) {
                        Config.get().setUberAccessTokenSynced(true);
                    }
                }

                // When false, no result intent is set and the earlier result stands; onCreate
                // always passes true.
                if (isPrimaryAction) {
                    Intent data = new Intent();
                    data.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(success));
                    data.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
                    setResult(RESULT_OK, data);
                }

                finish();
            }

            @Override
            public void onLoaderReset(Loader<Boolean> loader) {
            }
        });
    }

    /**
     * Loads the surge URL from the launch intent; an empty or absent URL cancels at once. When the
     * page redirects to the localhost host, UberUtil.getSurgeConfirmationId extracts the id. A
     * non-null id is returned as a plain string extra for parseSurgeId, a null one as cancel, and
     * either way the screen closes.
     */
    private void surgeConfirmation() {
        String surgeUrl = getIntent().getStringExtra(EXTRA_UBER_TARGET_URL);

        if (TextUtils.isEmpty(surgeUrl)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(surgeUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String redirectHost = Uri.parse("http://localhost").getHost();
                if (redirectHost.equals(Uri.parse(url).getHost())) {
                    String surgeId = UberUtil.getSurgeConfirmationId(url);
                    if (surgeId != null) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_UBER_RESULT, surgeId);
                        data.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity));
                        setResult(RESULT_OK, data);
                    } else {
                        setResult(RESULT_CANCELED);
                    }
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Last step after authorize or refresh. With no access token in Config it finishes at once,
     * keeping whatever result was already set. Otherwise it loads the user info, stores it when
     * non-null, and finishes either way, so a failed lookup never changes the result.
     */
    private void getUserInfo() {
        if (Config.get().getUberAccessToken() == null) {
            finish();
            return;
        }
        webView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        getSupportLoaderManager().initLoader(UBER_ACTION_GET_USER_INFO, null,
                new LoaderManager.LoaderCallbacks<UberUserInfo>() {
                    @Override
                    public Loader<UberUserInfo> onCreateLoader(int id, Bundle args) {
                        return new UberUserInfoLoader(ActivityUberOAuth.this);
                    }

                    @Override
                    public void onLoadFinished(Loader<UberUserInfo> loader, UberUserInfo userInfo) {
                        if (userInfo != null) {
                            UberAuthUtil.storeUserInfo(userInfo);
                        }

                        finish();
                    }

                    @Override
                    public void onLoaderReset(Loader<UberUserInfo> loader) {
                    }
                });
    }

    private boolean isAction(int action) {
        // The -1 default matches no action, so an intent without the extra is never treated as any
        // action here, although onCreate runs authorize for it.
        return getIntent() != null && action == getIntent().getIntExtra(EXTRA_UBER_ACTION, -1);
    }

    @Override
    public void onUberLocationsAdjusted(UberLocationsApiData pickup) {

    }

    @Override
    public void onPlaceUpdated(boolean dropoff, Address address) {

    }

    /**
     * When this screen was opened for surge confirmation, a new confirmation request, an
     * authorized surge or an aborted request seen by the interceder closes it. The result is then
     * RESULT_CANCELED unless the WebView had already set one.
     */
    @Override
    public void onSurgeConfirmationRequested(String confirmationUrl) {
        if (isAction(UBER_ACTION_SURGE_CONFIRMATION)) {
            finish();
        }
    }

    @Override
    public void onSurgeAuthorized(String surgeId) {
        if (isAction(UBER_ACTION_SURGE_CONFIRMATION)) {
            finish();
        }
    }

    @Override
    public void onRequestAborted() {
        if (isAction(UBER_ACTION_SURGE_CONFIRMATION)) {
            finish();
        }
    }

    @Override
    public void onUberProductUpdated(UberCompositeProduct product) {

    }

    @Override
    public void onAuthCompleted() {

    }
}
