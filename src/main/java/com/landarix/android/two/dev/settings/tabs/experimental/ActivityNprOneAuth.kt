/*
 * Runs the NPR One OAuth login in a WebView for developer testing. onCreate presets a cancel
 * result, sets up the WebView and calls authorize, which loads the authorize URL. Both WebView
 * callbacks pass each URL to handleRedirect; on the redirect URI it stores the returned code in
 * Config, calls NprOneCredSetup and finishes. onDestroy stops and destroys the WebView if it was
 * created.
 */
package com.landarix.android.two.dev.settings.tabs.experimental

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.settings.dev.NprOneCredSetup
import com.landarix.android.two.activity.AbsDarkModeActivity

/**
 * Developer test of the NPR One account link: shows NPR's login page, catches the redirect to
 * the localhost redirect URI, keeps the authorization code as the NPR One access token and
 * hands it to the back end through NprOneCredSetup. Finishes with RESULT_OK once a code came back,
 * RESULT_CANCELED otherwise.
 */
class ActivityNprOneAuth : AbsDarkModeActivity() {

    companion object {
        private val LOG_TAG = ActivityNprOneAuth::class.java.simpleName

        /**
         * Intent extra holding the action. When it is absent, onCreate treats it as
         * NPR_ONE_ACTION_AUTHORIZE.
         */
        const val EXTRA_NPR_ONE_ACTION = "npr_one_action"

        /**
         * The only action: log in and link the account.
         */
        const val NPR_ONE_ACTION_AUTHORIZE = 0

        private const val AUTHORIZE_URL = "https://authorization.api.npr.org/v2/authorize"

        /**
         * Must match the RedirectURI NprOneCredSetup sends with the code.
         */
        private const val REDIRECT_URI = "http://localhost"

        /**
         * Same placeholder NprOneCredSetup sends as OAuth2ClientID; a real client id is filled in
         * for a test build.
         */
        private const val CLIENT_ID = "YOUR_NPRONE_CLIENT_ID"

        /**
         * Space-separated OAuth scopes, sent together as one scope parameter.
         */
        private const val SCOPE = "identity.readonly listening.readonly listening.write"

        /**
         * Starts the login for a result; the result goes to the parent fragment when there is one,
         * as the settings pages are nested.
         */
        @JvmStatic
        fun start(fragment: Fragment, requestCode: Int, action: Int) {
            val intent = Intent(fragment.requireContext(), ActivityNprOneAuth::class.java)
                .putExtra(EXTRA_NPR_ONE_ACTION, action)
            // For a nested page this picks the parent fragment, so onActivityResult arrives there
            // with the same requestCode. A fragment with no parent starts the activity itself.
            val target = fragment.parentFragment ?: fragment
            @Suppress("DEPRECATION")
            target.startActivityForResult(intent, requestCode)
        }

        /**
         * The same for the framework preference fragments of the older settings screens.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun start(fragment: android.app.Fragment, requestCode: Int, action: Int) {
            val intent = Intent(fragment.activity, ActivityNprOneAuth::class.java)
                .putExtra(EXTRA_NPR_ONE_ACTION, action)
            val target = fragment.parentFragment ?: fragment
            target.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exit before a code arrives reports a cancel.
        setResult(Activity.RESULT_CANCELED)

        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning true keeps the WebView from loading the redirect URI, which would
                // point at the device itself.
                return handleRedirect(url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // A second catch point: a redirect that starts loading without passing through
                // shouldOverrideUrlLoading is handled here, and super is skipped for it.
                if (!handleRedirect(url)) {
                    super.onPageStarted(view, url, favicon)
                }
            }
        }

        // A missing extra defaults to authorize. Any other value finishes at once, leaving the
        // preset RESULT_CANCELED.
        when (intent.getIntExtra(EXTRA_NPR_ONE_ACTION, NPR_ONE_ACTION_AUTHORIZE)) {
            NPR_ONE_ACTION_AUTHORIZE -> authorize()
            else -> finish()
        }
    }

    private fun authorize() {
        // appendQueryParameter percent-encodes each value, so the scope's spaces and the redirect
        // URI's colon and slashes travel encoded. The state is the current time in milliseconds.
        val uri = Uri.parse(AUTHORIZE_URL).buildUpon()
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", SCOPE)
            .appendQueryParameter("state", System.currentTimeMillis().toString())
            .build()
        webView.loadUrl(uri.toString())
    }

    /**
     * True when the url is the redirect back to us: then the code (if any) is kept and the
     * activity finishes.
     */
    private fun handleRedirect(url: String): Boolean {
        if (!url.startsWith(REDIRECT_URI)) return false
        // Both callbacks can see the same redirect. Once finish has run, later calls only report
        // it as handled, so the code is not stored twice.
        if (isFinishing) return true

        val code = Uri.parse(url).getQueryParameter("code")
        // Null and empty are treated alike: a warning is logged and the preset RESULT_CANCELED
        // stands.
        if (code.isNullOrEmpty()) {
            Log.w(LOG_TAG, "NPR One login returned no code")
        } else {
            Config.get().nprOneAccessToken = code
            // The code is in Config before NprOneCredSetup runs. It receives the application
            // context, not this activity.
            NprOneCredSetup.setupCreds(applicationContext)
            setResult(Activity.RESULT_OK)
        }
        // finish runs on both branches, so any redirect closes the screen.
        finish()
        return true
    }

    override fun onDestroy() {
        // webView is lateinit, so it is touched only after onCreate has assigned it.
        if (::webView.isInitialized) {
            webView.stopLoading()
            // destroy follows stopLoading and releases the WebView together with the activity.
            webView.destroy()
        }
        super.onDestroy()
    }
}
