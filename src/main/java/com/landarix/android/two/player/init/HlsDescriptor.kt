/*
 * Describes a non-interactive HLS stream provider with fixed icons, a fixed id and a tint. It
 * reports no lyrics, no login and no determinable progress.
 */
package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat

class HlsDescriptor(private val context: Context) : IHeartRadioMediaProviders() {
	override fun getTintColor(): Int = context.getColorCompat(R.color.dodger_blue)

	/**
	 * The string is resolved once, at construction, and reused for the dropdown, description and
	 * display names.
	 */
	private val name = context.resources.getString(R.string.player_source_iheart_radio)

	override fun getDropdownDisplayName(): String = name

	override fun getDropdownIconResourceId(): Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo

	override fun getIconResourceId(): Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo

	override fun getMediaProviderId() = "iheartradio_hls"

	override fun getDescription(): String = name

	override fun hasLyrics(): Boolean = false
	/**
	 * A false value here means the player cannot show a seek position for this stream.
	 */
	override fun isProgressDeterminable(): Boolean = false
	override fun requiresLogin(): Boolean = false

	override fun getSettingsIconResourceId(): Int = R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
	override fun getDisplayName(): String = name
}
