/*
 * Shows an OAuth2 error row. When an error is present and the Spotify provider user is not logged
 * in, it also shows a confirm button that asks the interceder's requester to connect to Spotify
 * when clicked. Call preBind before bind so the click has an interceder to reach. preBind also
 * registers a listener, so a completed auth hides the button. Both reset and that auth callback
 * use the same hide path, which clears the click listener and removes the button.
 */
package com.landarix.android.domain.error.viewholder.spotify

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.error.interceder.ErrorSpotifyInterceder
import com.landarix.android.two.playerx.extensions.getSpotifyMediaProvider
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.error.OAuth2ErrorData
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show
import com.miderio.playerx.definitions.provider.ProviderUserReq

/**
 * Displays not connected to spotify error and prompts user to connect.
 */
class ErrorSpotifyNotConnectedVh(
    parent: ViewGroup, @LayoutRes layoutRes: Int
) : ResponseVh<OAuth2ErrorData, CommandIdentity>(parent, layoutRes) {

  /**
   * Stays null until preBind runs; while it is null, a click on the button does nothing.
   */
  private var spotifyInterceder: ErrorSpotifyInterceder? = null

  private val confirmedButton by lazy {
    itemView.findViewById<TextView>(R.id.confirmed)
  }

  /**
   * Read once, when the holder is built, from the application graph; isLoggedIn is checked again
   * on every bind.
   */
  private val userReq: ProviderUserReq = HoundApplication.getGraph2()
      .houndPlayerX.getSpotifyMediaProvider()
      .providerUserReq

  private val spotifyIntercederListener = object :
      ErrorSpotifyInterceder.Listener {
    override fun onAuthCompleted() {
      hideConfirmedButton()
    }
  }

  override fun reset() {
    super.reset()
    hideConfirmedButton()
  }

  fun preBind(errorSpotifyInterceder: ErrorSpotifyInterceder) {
    errorSpotifyInterceder.addListener(spotifyIntercederListener)
    spotifyInterceder = errorSpotifyInterceder
  }

  override fun bind(error: OAuth2ErrorData?, identity: CommandIdentity) {
    super.bind(error, identity)

    // With a null error or a logged-in user, this bind does not touch the button's visibility or
    // click handler.
    if (error != null && !userReq.isLoggedIn) {
      confirmedButton.setOnClickListener { view ->
        spotifyInterceder?.getRequester()?.connectToSpotify(view.context)
      }
      confirmedButton.show()

    }

  }

  private fun hideConfirmedButton() {
    confirmedButton.setOnClickListener(null)
    confirmedButton.gone()
  }
}
