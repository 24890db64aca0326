/*
 * Runs one Uber account action per launch, chosen by an integer extra: an OAuth login in a
 * WebView, refreshing, syncing or revoking a stored token, logging out, or confirming surge
 * pricing. Callers build the launch intent with makeIntent and read the returned intent with the
 * parse helpers, and both sides use the companion's extra keys. onCreate sets a cancelled result,
 * registers three LiveData observers on UberVm, then dispatches on the action. WebView flows watch
 * for a redirect to localhost, while token flows show progress and wait for UberVm to post a value
 * that an observer turns into setResult and finish.
 */
package com.landarix.android.domain.uber.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.landarix.android.appcommon.app.AppComponent
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.bapi.model.UberAuthResult
import com.landarix.android.databinding.TwoUberActivityAuthBinding
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData
import com.landarix.android.domain.uber.interceder.UberRequestInterceder
import com.landarix.android.domain.uber.util.UberAuthUtil
import com.landarix.android.domain.uber.util.UberUtil
import com.landarix.android.two.activity.AbsDarkModeActivity
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.model.uber.UberCompositeProduct
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

import kotlin.annotation.AnnotationRetention

/**
 * Listens to the request interceder so that, when launched for surge confirmation, the surge and
 * abort events close this screen; the other callbacks do nothing.
 */
class ActivityUberOAuth : AbsDarkModeActivity(), UberRequestInterceder.Listener {

    val graph2: AppComponent = HoundApplication.getGraph()

    /**
     * Marks Int parameters meant to hold one of the UBER_ACTION_ constants; with SOURCE retention
     * the annotation is kept only in source, so nothing checks it at runtime.
     */
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class AuthAction

    companion object {

        /**
         * Values stored under EXTRA_UBER_ACTION; onCreate reads them with UBER_ACTION_AUTHORIZE as
         * the default when the extra is absent.
         */
        const val UBER_ACTION_AUTHORIZE = 0
        const val UBER_ACTION_REVOKE = 1
        const val UBER_ACTION_SYNC_ACCESS_TOKEN = 2
        const val UBER_ACTION_REFRESH_ACCESS_TOKEN = 3
        const val UBER_ACTION_SURGE_CONFIRMATION = 4
        const val UBER_ACTION_GET_USER_INFO = 5
        const val UBER_ACTION_DISCONNECT = 6
        const val UBER_ACTION_LOGOUT = 7

        /**
         * Launch extras: the action and command identity are read in onCreate, the target URL only
         * by surgeConfirmation.
         */
        private const val EXTRA_UBER_ACTION = "uber_action"
        private const val EXTRA_UBER_TARGET_URL = "uber_target_url"
        private const val EXTRA_COMMAND_IDENTITY = "auth_command_identity"

        // Saved-state key for the auth code
        private const val EXTRA_CODE = "uber_code"

        // Result extra shared by the auth, revoke, sync and surge flows.
        private const val EXTRA_UBER_RESULT = "uber_code"

        /**
         * With a null context the intent targets the application context and gets
         * FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from outside an
         * activity.
         */
        fun makeIntent(
                context: Context?,
                commandIdentity: CommandIdentity?,
                @AuthAction uberAction: Int): Intent {
            var baseIntent: Intent

            if (context != null) {
                baseIntent = Intent(context, ActivityUberOAuth::class.java)
            } else {
                baseIntent = Intent(HoundApplication.getGraph().context, ActivityUberOAuth::class.java)
                baseIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            baseIntent.putExtra(EXTRA_UBER_ACTION, uberAction)
            baseIntent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))
            return baseIntent
        }

        /**
         * fragment.context is null while the fragment is detached, so that case takes the
         * application-context branch above.
         */
        fun makeIntent(
                fragment: Fragment,
                commandIdentity: CommandIdentity?,
                @AuthAction uberAction: Int): Intent {
            return makeIntent(fragment.context, commandIdentity, uberAction)
        }

        /**
         * The only variant that carries a target URL, which surge confirmation needs; a null URL
         * leaves the extra out and surgeConfirmation then returns RESULT_CANCELED.
         */
        fun makeIntent(context: Context,
                       commandIdentity: CommandIdentity,
                       @AuthAction uberAction: Int,
                       targetUrl: String?): Intent {
            val baseIntent = Intent(context, ActivityUberOAuth::class.java)
            baseIntent.putExtra(EXTRA_UBER_ACTION, uberAction)
            baseIntent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))

            if (targetUrl != null) {
                baseIntent.putExtra(EXTRA_UBER_TARGET_URL, targetUrl)
            }

            return baseIntent
        }

        /**
         * Each result intent built here carries the launch identity back under
         * EXTRA_COMMAND_IDENTITY; a null intent gives null.
         */
        fun parseCommandIdentity(data: Intent?): CommandIdentity? {
            return if (data != null) {
                HoundParcels.unwrap<CommandIdentity>(data.getParcelableExtra<Parcelable>(EXTRA_COMMAND_IDENTITY))
            } else {
                null
            }
        }

        /**
         * The surge flow puts the confirmation id as a plain String under the result key, so this
         * reads it without unwrapping.
         */
        fun parseSurgeId(data: Intent?): String? {
            return data?.getStringExtra(EXTRA_UBER_RESULT)
        }

        // Uber auth result parsing.
        fun parseAuthResult(data: Intent?): UberAuthResult? {
            val uberAuthResultParcel: Parcelable? = data?.getParcelableExtra(EXTRA_UBER_RESULT)
            return HoundParcels.unwrap<UberAuthResult>(uberAuthResultParcel)
        }

        // Uber token revocation result parsing.
        fun isRevoked(data: Intent?): Boolean {
            val extras: BaseBundle? = data?.extras
            return if (extras == null) {
                false
            } else {
                extras.containsKey(EXTRA_UBER_RESULT)
            }
        }

        /**
         * Lets the interceder callbacks finish this screen only for a surge launch; the -1 default
         * means a missing extra never matches.
         */
        private fun isSurgeAction(securedIntent: Intent?): Boolean {
            return securedIntent != null && UBER_ACTION_SURGE_CONFIRMATION == securedIntent.getIntExtra(EXTRA_UBER_ACTION, -1)
        }
    }

    // Auth code returned through the Uber redirect.
    private var code: String? = null
    /**
     * Read from the launch intent in onCreate and copied into every result intent this activity
     * builds.
     */
    private var commandIdentity: CommandIdentity? = null
    /**
     * Both views are assigned in onCreate before any flow touches them.
     */
    private lateinit var webView: WebView
    private lateinit var progressView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = TwoUberActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webView = binding.webview
        progressView = binding.progressBar

        // Make sure the default result is to just shrug and move on.
        setResult(Activity.RESULT_CANCELED)
        commandIdentity = parseCommandIdentity(intent)
        // A code caught from the redirect before recreation comes back here, so the dispatch below
        // exchanges it instead of reopening the login page.
        val codeExtra: String? = savedInstanceState?.getString(EXTRA_CODE)
        code = codeExtra

        // ViewModelProvider scopes UberVm to this activity, so it outlives a configuration change
        // and its LiveData hands the latest value to the newly registered observers.
        val vm: UberVm = ViewModelProvider(this).get(UberVm::class.java)
        setupUberAuthObserver(vm)
        setupUberApiObserver(vm)
        setupUberHoundifyObserver(vm)

        // Example: REFRESH with no stored refresh token but a code saved before rotation calls
        // requestAccessToken; with neither, authorize opens the login page.
        when (intent.getIntExtra(EXTRA_UBER_ACTION, UBER_ACTION_AUTHORIZE)) {
            UBER_ACTION_SURGE_CONFIRMATION -> surgeConfirmation()

            // If we hold onto a refresh token, we can just
            // re-up our auth token and should be good to go.
            UBER_ACTION_REFRESH_ACCESS_TOKEN -> {
                // Tried in order: stored refresh token, then saved auth code, then a full login.
                val uberRefreshToken: String? = HoundApplication.getGraph().getConfig().getUberRefreshToken()
                if (uberRefreshToken != null) {
                    refreshToken(vm,uberRefreshToken)
                } else if (code != null) {
                    requestAccessToken(vm,code!!)
                } else {
                    authorize(vm)
                }
            }

            // Sync our access token with the backend.
            UBER_ACTION_SYNC_ACCESS_TOKEN -> {
                // With no stored access token no request starts, and the RESULT_CANCELED set above
                // remains the result.
                val accessToken: String? = HoundApplication.getGraph().getConfig().getUberAccessToken()
                if (accessToken != null) {
                    syncAccessToken(vm,accessToken)
                }
            }

            // Revoke our access token, keeping the local data.
            UBER_ACTION_REVOKE -> {
                val accessToken: String? = HoundApplication.getGraph().getConfig().getUberAccessToken()
                if (accessToken != null) {
                    // false keeps local auth data; DISCONNECT below passes true.
                    revokeToken(vm,accessToken, false)
                }
            }

            // Yeah, this logs you out. Bye-bye!
            UBER_ACTION_LOGOUT -> {
                logout()
            }

            // Revoke our access token and clear the local data.
            UBER_ACTION_DISCONNECT -> {
                val accessToken: String? = HoundApplication.getGraph().getConfig().getUberAccessToken()
                if (accessToken != null) {
                    revokeToken(vm, accessToken, true)
                }
            }

            // Same fallback as refresh but without trying a refresh token.
            UBER_ACTION_AUTHORIZE -> if (code != null) {
                requestAccessToken(vm,code!!)
            } else {
                authorize(vm)
            }
        }
    }

    private fun setupUberAuthObserver(uberVm: UberVm) {
        // Observing with this activity as owner delivers values only while it is started.
        uberVm.bhUberAuthLd.observe(this) { result ->
            when (result) {
                is UberVm.BhUberResult.Failed -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is UberVm.BhUberResult.Authenticated -> {
                    // The success result is set before fetching user info, so it stays the result
                    // even when that later request fails, because both user-info outcomes only
                    // finish.
                    val securityIntent = Intent()
                    securityIntent.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(result.result))
                    securityIntent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))
                    setResult(Activity.RESULT_OK, securityIntent)
                    // cache the fresh auth access tokens
                    UberAuthUtil.storeAuthResult(result.result)
                    // getUserInfo reads the access token back from config and finishes at once
                    // when it is null, so storing the auth result first matters.
                    getUserInfo(uberVm)
                }
                is UberVm.BhUberResult.Revoked -> {
                    val securityIntent = Intent()
                    // Puts the raw Boolean, not a wrapped value; isRevoked reads only the key's
                    // presence.
                    securityIntent.putExtra(EXTRA_UBER_RESULT, result.clearLocalData)
                    securityIntent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))
                    setResult(Activity.RESULT_OK, securityIntent)
                    // Only a disconnect passes null to storeAuthResult; a plain revoke leaves
                    // stored auth as it was.
                    if (result.clearLocalData) {
                        UberAuthUtil.storeAuthResult(null)
                    }
                    finish()
                }
            }
        }
    }

    private fun setupUberApiObserver(uberVm: UberVm) {
        // Last step of the authorize and refresh paths: either outcome finishes and keeps the
        // result set by the Authenticated branch.
        uberVm.uberApiLd.observe(this) { result ->
            when (result) {
                is UberVm.UberApiResult.Failed -> finish()
                is UberVm.UberApiResult.Success -> {
                    UberAuthUtil.storeUserInfo(result.userInfo)
                    finish()
                }
            }
        }
    }

    private fun setupUberHoundifyObserver(uberVm: UberVm) {
        // Receives the outcome of syncAccessToken; Failed finishes with the default cancelled
        // result.
        uberVm.houndifyUberLd.observe(this) { result ->
            when (result) {
                is UberVm.HoundifyUberResult.Failed -> finish()
                is UberVm.HoundifyUberResult.AccessTokenStatus -> {
                    val intent = Intent()
                    if (result.isSynced) {
                        with(HoundApplication.getGraph().config) {
                            // The flag is set only when the stored token still equals the synced
                            // one, so a token replaced while the sync was in flight is not marked.
                            if (uberAccessToken == result.syncedAccessToken) {
                                isUberAccessTokenSynced = true
                            }
                        }
                    }
                    // RESULT_OK is returned even when isSynced is false; callers read the wrapped
                    // Boolean to tell.
                    intent.putExtra(EXTRA_UBER_RESULT, HoundParcels.wrap(result.isSynced))
                    intent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the code is saved; commandIdentity is re-read from the unchanged launch intent.
        outState.putString(EXTRA_CODE, code)
    }

    override fun onResume() {
        super.onResume()

        // Added here and removed in onPause, so interceder callbacks reach this activity only
        // while it is in the foreground.
        HoundApplication.getGraph2().getUberRequestInterceder().addListener(this)
    }

    override fun onPause() {
        HoundApplication.getGraph2().getUberRequestInterceder().removeListener(this)

        super.onPause()
    }

    /**
     * Opens the OAuth page in the WebView; the code is caught from the redirect rather than by
     * loading it.
     */
    private fun authorize(uberVm: UberVm){
        // request our auth code using the Uber provided redirect uri (localhost).
        val builder: Uri = Uri.parse("https://login.uber.com/oauth/v2/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", "YOUR_UBER_CLIENT_ID")
                .appendQueryParameter("redirect_uri", "http://localhost")
                .build()

        // load the auth url into our WebView, keeping an eye out for our redirect uri.
        webView.clearCache(true)
        // JavaScript is enabled for the login page; the client set just below intercepts the
        // navigations.
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(builder.toString())
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val redirectHost = Uri.parse("http://localhost").host
                return if (Uri.parse(url).host == redirectHost) {
                    // We parsed out the code, so now we should be good to access the token.
                    val code = Uri.parse(url).getQueryParameter("code")
                    if (code != null) {
                        // Kept in the field so onSaveInstanceState can preserve it while the token
                        // exchange runs.
                        this@ActivityUberOAuth.code = code
                        requestAccessToken(uberVm,code)
                    }
                    // Somehow, we didn't... Curious.
                    else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    // Returning true stops the WebView from loading localhost itself.
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Loads the logout page; the WebView client below watches for the navigation that ends it.
     */
    private fun logout() {
        // Load Uber's logout page and finish once it redirects to the login page.
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.loadUrl("https://riders.uber.com/logout")
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // An exact string match, fragment included; any other navigation loads normally
                // and the activity stays open.
                return if ("https://auth.uber.com/login/#_" == url) {
                    setResult(Activity.RESULT_OK)
                    finish()

                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Only reachable through the makeIntent variant that supplies a target URL.
     */
    private fun surgeConfirmation() {
        // Load the surge confirmation page and pick the confirmation id
        // off the localhost redirect.
        val uberUrl: String? = intent.getStringExtra(EXTRA_UBER_TARGET_URL)
        // A missing or empty target URL cancels at once without showing the WebView.
        if (uberUrl != null && uberUrl.isNotEmpty()) {
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(uberUrl)
            webView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val redirectHost = Uri.parse("http://localhost").host
                    return if (Uri.parse(url).host == redirectHost) {
                        // We parsed out the code, so now we should be good to retrieve the result.
                        val surgeId = UberUtil.getSurgeConfirmationId(url)
                        if (surgeId != null) {
                            val securityIntent = Intent()
                            securityIntent.putExtra(EXTRA_UBER_RESULT, surgeId)
                            securityIntent.putExtra(EXTRA_COMMAND_IDENTITY, HoundParcels.wrap(commandIdentity))
                            setResult(Activity.RESULT_OK, securityIntent)
                        } else {
                            setResult(Activity.RESULT_CANCELED)
                        }
                        finish()

                        true
                    } else {
                        false
                    }
                }
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onAuthCompleted() {}

    override fun onSurgeConfirmationRequested(surgeConfirmationUrl: String) {
        // Finishing here keeps whatever result is already set, the cancelled default unless the
        // surge redirect set one.
        if (isSurgeAction(intent)) {
            finish()
        }
    }

    override fun onUberLocationsAdjusted(uberLocations: UberLocationsApiData) {}

    override fun onUberProductUpdated(updatedProduct: UberCompositeProduct) {}

    override fun onSurgeAuthorized(confirmationId: String?) {
        if (isSurgeAction(intent)) {
            finish()
        }
    }

    override fun onRequestAborted() {
        if (isSurgeAction(intent)) {
            finish()
        }
    }

    override fun onPlaceUpdated(pickup: Boolean, updatedAddress: Address) {}

    /**
     * Each token helper swaps the WebView for the progress view and starts a UberVm request; the
     * answer arrives through the observers registered in onCreate.
     */
    private fun requestAccessToken(uberVm: UberVm, authCode: String) {
        webView.gone()
        progressView.show()
        uberVm.requestAccessToken(authCode)
    }

    private fun refreshToken(uberVm: UberVm, refreshToken: String) {
        webView.gone()
        progressView.show()
        uberVm.refreshToken(refreshToken)
    }

    private fun revokeToken(uberVm: UberVm, accessToken: String, clearLocalData: Boolean) {
        webView.gone()
        progressView.show()
        uberVm.revokeToken(accessToken, clearLocalData)
    }

    private fun syncAccessToken(uberVm: UberVm, accessToken: String) {
        webView.gone()
        progressView.show()
        uberVm.syncAccessToken(accessToken)
    }

    /**
     * Called only from the Authenticated branch after storing the auth result; a missing token
     * finishes without a request.
     */
    private fun getUserInfo(uberVm: UberVm) {
        // don't try to get our user info when we know we don't have an auth token!
        if (HoundApplication.getGraph().getConfig().getUberAccessToken() == null) {
            finish()
        } else {
            webView.gone()
            progressView.show()
            uberVm.getUserInfo()
        }
    }

}
