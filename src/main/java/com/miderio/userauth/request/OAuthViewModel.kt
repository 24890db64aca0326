/*
 * Runs the authorization-code-for-token exchange on the view model's coroutine scope and publishes
 * the outcome through a LiveData that starts at null, so callers observe tokenResponseLd before
 * calling fetchTokens.
 */
package com.miderio.userauth.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.miderio.userauth.AuthManager
import com.miderio.userauth.definitions.GrantResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OAuthViewModel : ViewModel() {
  // This should really be represented by an asynchronous response wrapper class of some kind
  private val _tokenResponse: MutableLiveData<GrantResult?> = MutableLiveData(null)
  internal val tokenResponseLd: LiveData<GrantResult?> = _tokenResponse

  /**
   * Returns the launched Job; with a null clientSecret the coroutine throws
   * IllegalArgumentException and the LiveData keeps its initial null.
   */
  internal fun fetchTokens(authorizationCode: String, consumerParams: ConsumerParams): Job {
    return viewModelScope.launch {
      // Token exchanges expect a non-null secret from the client/consumer
      consumerParams.clientSecret?.let {
        // A null exchange result is published as GrantResult.Error, never as null.
        _tokenResponse.value = AuthManager.completeAuthenticationCodeTokenExchange(
            authorizationCode, consumerParams.tokenEndpoint, consumerParams.clientId, it,
            consumerParams.redirectUrl, consumerParams.authenticationInHeader
        ) ?: GrantResult.Error("Auth Code Token exchange failed")
      } ?: throw IllegalArgumentException("Secret must be non-null for token exchange")
    }
  }
}
