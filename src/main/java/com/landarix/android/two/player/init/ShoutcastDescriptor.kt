/*
 * Describes the source with id "iheartradio_shoutcast" to the player. It matches PlsDescriptor in
 * every value except that id: colour and name come from resources once at construction, and it
 * reports no lyrics, no login and no determinable progress.
 */
package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat

class ShoutcastDescriptor(context: Context) : IHeartRadioMediaProviders() {
    private val tintColor: Int
    private val name: String

    /**
     * The context is used only during init and is not retained.
     */
    init {
        tintColor = context.getColorCompat(R.color.dodger_blue)
        name = context.resources.getString(R.string.player_source_iheart_radio)
    }

    override fun getDisplayName(): String {
        return name
    }

    override fun getDropdownDisplayName(): String {
        return name
    }

    override fun getDescription(): String {
        return name
    }

    override fun getTintColor(): Int {
        return tintColor
    }

    override fun getDropdownIconResourceId(): Int {
        return R.drawable.ic_iheartradio_fullcolor_halfstacked_logo;
    }

    override fun getIconResourceId(): Int {
        return R.drawable.ic_iheartradio_fullcolor_halfstacked_logo
    }

    /**
     * This id is the only thing that sets it apart from PlsDescriptor, and PlayerPlatform counts
     * both under IHEARTRADIO_PLAYS.
     */
    override fun getMediaProviderId(): String {
        return "iheartradio_shoutcast"
    }

    override fun getSettingsIconResourceId(): Int {
        return R.drawable.ic_iheartradio_fullcolor_halfstacked_logo;
    }

    override fun hasLyrics(): Boolean {
        return false
    }

    override fun isProgressDeterminable(): Boolean {
        return false
    }

    override fun requiresLogin(): Boolean {
        return false
    }
}
