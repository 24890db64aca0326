package com.miderio.userauth.request

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.miderio.userauth.databinding.ActivityOauthBinding
import com.miderio.userauth.definitions.GrantResult
import com.miderio.userauth.definitions.GrantType

class OAuthActivity : AppCompatActivity() {

  companion object {
    /**
     * OAuth flow types for which this Activity can be used
     */
    private const val ACTION_AUTH_CODE_PARTIAL_EXCHANGE = "action_grant_type_auth_code_partial"
    private const val ACTION_COMPLETE_TOKEN_EXCHANGE = "action_grant_type_auth_code_full"

    /**
     * Encoded Grant result
     */
    private const val EXTRA_GRANT_RESULT = "extra_grant_result"

    /**
     * Expected arguments:
     * - Flow type (Action)
     * - ConsumerParams: Parcelable object containing consumer/client credentials necessary for the call
     */
    const val ARG_CONSUMER_PARAMS = "arg_auth_client_consumer_parameters"

    /**
     * Log support
     */
    private val LOG_TAG = OAuthActivity::class.java.simpleName

    /**
     * Prepares the Activity for a request stopping at the first security checkpoint
     */
    fun make(callingContext: Context, grantType: GrantType, client: AuthClient): Intent {
      return Intent(callingContext, OAuthActivity::class.java).also{
        it.action = ACTION_AUTH_CODE_PARTIAL_EXCHANGE
        val grantInfo = ConsumerParams.forPartialAuthCode(grantType, client)
        it.putExtra(ARG_CONSUMER_PARAMS, grantInfo)
      }
    }

    /**
     * Prepares an Intent to perform a complete auth code flow authentication exchange
     */
    suspend fun makeForCompleteAuthCodeFlow(callingContext: Context, grantType: GrantType,
        client: AuthClient, headerBasicAuthentication: Boolean = true): Intent {
      return Intent(callingContext, OAuthActivity::class.java).also{
        it.action = ACTION_COMPLETE_TOKEN_EXCHANGE
        val grantInfo = ConsumerParams.forFullTokenExchange(
            grantType, client, headerBasicAuthentication)
        it.putExtra(ARG_CONSUMER_PARAMS, grantInfo)
      }
    }

    fun getResultFrom(data: Intent?): GrantResult? {
      return data?.getParcelableExtra(EXTRA_GRANT_RESULT)
    }
  }

  /*
   * View binding items
   */
  lateinit var binding: ActivityOauthBinding

  /*
   * Authorization process helpers
   */
  private var consumerParams: ConsumerParams? = null
  private lateinit var authorizationAction: String

  // View models to use
  private val oAuthVm by viewModels<OAuthViewModel>()

  /*
   * Activity lifecycle
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityOauthBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Check the intent action to handle
    authorizationAction = intent.action ?: ACTION_AUTH_CODE_PARTIAL_EXCHANGE
    // Without consumer params, or if setupWebView returns null, flow falls through to
    // finishWithError; the early return is the only success path.
    consumerParams = intent.getParcelableExtra(ARG_CONSUMER_PARAMS)
    consumerParams?.let {
      // Build the URI based on the consumer parameters built elsewhere
      val authUri = Uri.parse(it.authorizeEndpoint).buildUpon()
          .appendQueryParameter("response_type", it.forGrant.queryResponseType)
          .appendQueryParameter("client_id", it.clientId)
          .appendQueryParameter("redirect_uri", it.redirectUrl)
          .appendQueryParameter("state", it.state)
          .appendQueryParameter("scope", it.scope)
          .build()
      setupWebView(authUri, it.redirectUrl)?.let {
       return
      }
    }
    finishWithError("No auth URI found; aborting")
  }

  protected fun finishWithError(errorMsg: String) {
    Log.e(LOG_TAG, errorMsg)
    setResult(RESULT_CANCELED)
    finish()
  }

  /**
   * Set up the WebView and, when the redirect URL is seen, returns the result to the caller
   */
  private fun setupWebView(authUri: Uri, redirectUrl: String): WebView? {
    return binding.webView.apply {
      // Clearing the cache keeps cached pages from an earlier authorization out of this one.
      clearCache(true)
      settings.javaScriptEnabled = true
      // The client is assigned after loadUrl is called; both run inside the same apply block on
      // the main thread.
      loadUrl(authUri.toString())
      webViewClient = object : WebViewClient() {
        // Returning true keeps the WebView from loading the redirect URL itself; every other URL
        // returns false and loads normally.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          val truncatedRedirect = Uri.parse(redirectUrl)
          val rootDomain: String? = truncatedRedirect.host
          val receivedUri = Uri.parse(url)
          val isTarget = receivedUri.scheme.equals(truncatedRedirect.scheme, ignoreCase = true) &&
              receivedUri.host.equals(rootDomain, ignoreCase = true) &&
              receivedUri.port == truncatedRedirect.port &&
              (receivedUri.path ?: "").trimEnd('/') == (truncatedRedirect.path ?: "").trimEnd('/')
          if(isTarget) {
            when(val grantResult = GrantResult.fromUri(Uri.parse(url))) {
              is GrantResult.Implicit -> handleImplicitGrant(grantResult)
              is GrantResult.AuthCodePartial -> handleAuthenticationCodeGrant(grantResult)
              is GrantResult.AuthCodeToken -> {}
              is GrantResult.Unsupported, is GrantResult.Error -> {
                setResult(RESULT_CANCELED)
                finish()
                return false
              }
            }
          }
          return isTarget
        }
      }
    }
  }

  private fun handleImplicitGrant(grantResult: GrantResult.Implicit) {
    consumerParams?.let {
      // Verify that the state parameter matches, if applicable
      if (!doesStateMatch(it.state, grantResult.state)) {
        // Throwing here is not caught in this class and ends the flow without setting a result.
        throw IllegalStateException("Potential CSRF attack; states don't match")
      }

      // Put the result in the intent data & close activity with success
      setResult(RESULT_OK, Intent().also {
        it.putExtra(EXTRA_GRANT_RESULT, grantResult)
      })
      finish()
    } ?: finishWithError("No auth client parameters found")
  }

  /**
   * The check only applies when the client set a state; with a null client state any returned
   * state, including null, passes.
   */
  private fun doesStateMatch(clientState: String?, grantState: String?) =
        clientState?.let {
          it == grantState
        } ?: true

  private fun handleAuthenticationCodeGrant(grantResult: GrantResult.AuthCodePartial) {
    consumerParams?.let {
      // Verify that the state parameter matches, if applicable
      if(!doesStateMatch(it.state, grantResult.state)) {
        throw IllegalStateException("Potential CSRF attack; states don't match")
      }

      // Decide here whether we're doing a full token exchange or a partial code exchange
      if (ACTION_COMPLETE_TOKEN_EXCHANGE == authorizationAction) {
        Log.d(LOG_TAG, "Performing oauth code token exchange")
        // The view model runs the exchange asynchronously and reports the outcome
        // through a LiveData instance
        oAuthVm.tokenResponseLd.observe(this) { result ->
          when (result) {
            is GrantResult.AuthCodeToken -> {
              // Good
              val resultIntent = Intent().also {
                it.putExtra(EXTRA_GRANT_RESULT, result)
              }
              setResult(RESULT_OK, resultIntent)
              finish()
            }
            null -> {
              // Initial null state or task in progress, ignore
            }
            else -> {
              finishWithError("Error while performing token exchange")
            }
          }
        }

        // Start the code-for-token exchange
        oAuthVm.fetchTokens(grantResult.authorizationCode, it)
      } else {
        // Good
        setResult(RESULT_OK, Intent().also {
          it.putExtra(EXTRA_GRANT_RESULT, grantResult)
        })
        finish()
      }

    } ?: finishWithError("No auth client parameters found")
  }
}
