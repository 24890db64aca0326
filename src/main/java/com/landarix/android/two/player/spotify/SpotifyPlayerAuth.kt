/*
 * Stores the Spotify login state in Config (access token, absolute expiry, refresh token, user
 * name, logged-in and subscriber flags) and starts the Spotify SDK login screen. Login asks for an
 * authorization code rather than a token, and the result goes back to the calling activity's
 * onActivityResult. Token validity is worked out from the expiry that setOauthAccessTokenTTL
 * stores, so a TTL must be set after each new token. Refreshing hands the stored refresh token to
 * SpotifyAuthProcessor, and marking the user as a subscriber also switches PlatformConfig's
 * preferred media provider.
 */
package com.landarix.android.two.player.spotify

import android.app.Activity
import com.landarix.android.appcommon.app.Config
import com.landarix.android.two.dev.DevLogCat
import com.miderio.platform.PlatformConfig
import com.miderio.playercore.mediaprovider.MediaProviderLoginListener
import com.miderio.playercore.mediaprovider.common.RefreshTokenCallback
import com.miderio.playercore.mediaprovider.common.UserAuth
import com.miderio.playercore.mediaprovider.spotify.SpotifyMediaProvider
import com.spotify.sdk.android.authentication.AuthenticationClient
import com.spotify.sdk.android.authentication.AuthenticationRequest
import com.spotify.sdk.android.authentication.AuthenticationResponse
import java.util.concurrent.TimeUnit

class SpotifyPlayerAuth : UserAuth {

  private val devLogCat: DevLogCat = DevLogCat(LOG_TAG)

  override fun getAppID(): String {
    return SPOTIFY_CLIENT_ID
  }

  override fun showLoginUI(activity: Activity, listener: MediaProviderLoginListener?) {
    // Type.CODE makes the SDK return an authorization code to REDIRECT_URI, not an access token.
    val builder = AuthenticationRequest.Builder(
        getAppID(),
        AuthenticationResponse.Type.CODE,
        REDIRECT_URI)
    // These scopes cover reading the profile and playlists and streaming playback.
    builder.setScopes(
        arrayOf(
            "user-read-private",
            "playlist-read",
            "playlist-read-private",
            "streaming")
    )

    // The login activity is started with the request code that
    // SpotifyAuthProcessor.isSpotifyActivityResult checks for.
    AuthenticationClient.openLoginActivity(
        activity,
        SpotifyMediaProvider.OPEN_LOGIN_ACTIVITY_REQUEST_CODE,
        builder.build()
    )
  }

  /**
   * The token counts as valid only when it is present and will not expire within five minutes. For
   * example, an expiry of now + 4 min gives false, and now + 6 min gives true.
   */
  override fun isOauthAccessTokenValid(): Boolean {
    devLogCat.logD("isLoginTokenValid being invoked")
    val spotifyAccessToken = Config.get().spotifyAccessToken
    val spotifyAuthExpirationTime = Config.get().spotifyAuthExpirationTime
    return spotifyAccessToken != null
        && spotifyAuthExpirationTime > 0
        && spotifyAuthExpirationTime > System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5)
  }

  /**
   * Switches the preferred media provider to match: "spotify" for a subscriber, "youtube"
   * otherwise. The flag is stored only after that.
   */
  override fun setIsSubscriber(isSubscriber: Boolean) {
    devLogCat.logD("setIsSubscriber being invoked with value: $isSubscriber")
    if (isSubscriber) {
      PlatformConfig.getInstance().setPreferredMediaProvider("spotify")
    } else {
      PlatformConfig.getInstance().setPreferredMediaProvider("youtube")
    }
    Config.get().spotifyIsSubscriber = isSubscriber
  }

  override fun isSubscriber(): Boolean {
    return Config.get().spotifyIsSubscriber
  }

  /**
   * Does nothing when no refresh token is stored; otherwise passes it to
   * SpotifyAuthProcessor.houndifyRefreshSpotifyToken.
   */
  override fun refreshOauthAccessToken(callback: RefreshTokenCallback?) {
    devLogCat.logD("reauthorizeLoginToken being invoked")
    val refreshTokenFromStorage = Config.get().spotifyRefreshToken
    if (refreshTokenFromStorage != null) {
      SpotifyAuthProcessor.houndifyRefreshSpotifyToken(refreshTokenFromStorage)
    }
  }

  override fun setOauthAccessToken(userToken: String?) {
    devLogCat.logD("setUserLoginToken being invoked")
    Config.get().spotifyAccessToken = userToken
  }

  override fun setOauthAccessTokenTTL(timeToLiveMillis: Long) {
    devLogCat.logD("setUserLoginTokenTTL being invoked with time to live duration: ${timeToLiveMillis}ms")
    // Turns a relative TTL into an absolute time. A TTL of 3,600,000 ms set at time T stores T +
    // 3,600,000, so isOauthAccessTokenValid turns false after about 55 minutes.
    Config.get().spotifyAuthExpirationTime = timeToLiveMillis + System.currentTimeMillis()
  }

  override fun getOauthAccessToken(): String {
    return Config.get().spotifyAccessToken
  }

  override fun setUserLoggedIn(isLoggedIn: Boolean) {
    devLogCat.logD("setUserLoggedIn being invoked with isLoggedIn: $isLoggedIn")
    Config.get().spotifyIsLoggedIn = isLoggedIn
  }

  override fun isUserLoggedIn(): Boolean {
    return Config.get().spotifyIsLoggedIn
  }

  override fun setUserLoginName(userName: String?) {
    devLogCat.logD("setUserLoginName being invoked with userName: $userName")
    Config.get().spotifyUserName = userName
  }

  override fun getUserLoginName(): String {
    return Config.get().spotifyUserName
  }

  override fun getLoginRefreshToken(): String {
    return Config.get().spotifyRefreshToken
  }

  override fun setLoginRefreshToken(refreshToken: String?) {
    devLogCat.logD("setLoginRefreshToken being invoked")
    // A null refresh token is stored as an empty string rather than null.
    Config.get().spotifyRefreshToken = refreshToken ?: ""
  }

  companion object {
    private const val SPOTIFY_CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID"
    private val LOG_TAG = SpotifyPlayerAuth::class.java.simpleName
    const val REDIRECT_URI = "hound://auth/spotify"
  }
}
