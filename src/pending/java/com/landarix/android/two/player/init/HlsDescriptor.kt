package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat

/**
 * iHeartRadio provider entry for HLS streams; every display name and description uses the same
 * localized string.
 */
class HlsDescriptor(context: Context) : IHeartRadioMediaProviders() {
	override val tintColor: Int = context.getColorCompat(R.color.dodger_blue)

	private val name = context.resources.getString(R.string.player_source_iheart_radio)

	override val dropdownDisplayName: String = name

	override val dropdownIconResourceId: Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo

	override val iconResourceId: Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo

	override val mediaProviderId = "iheartradio_hls"

	override val description: String = name

	/**
	 * Live HLS radio here offers no lyrics and no known track progress, and playback needs no
	 * login.
	 */
	override fun hasLyrics(): Boolean = false
	override fun isProgressDeterminable(): Boolean = false
	override fun requiresLogin(): Boolean = false

	override val settingsIconResourceId: Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
	override val displayName: String = name
}
