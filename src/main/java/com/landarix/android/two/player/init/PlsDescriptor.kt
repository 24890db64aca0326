/*
 * Fixes how the source with id "iheartradio_pls" is shown and what it supports. Colour and name
 * are read from resources once, and the one string serves as name, dropdown label and description.
 * One logo drawable fills all three icon slots, and lyrics, login and determinable progress are
 * all reported false.
 */
package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat

class PlsDescriptor(context: Context) : IHeartRadioMediaProviders() {
    private val tintColor: Int
    private val name: String

    /**
     * The context is only read here and is not kept as a field.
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

    override fun getMediaProviderId(): String {
        return "iheartradio_pls"
    }

    override fun getSettingsIconResourceId(): Int {
        return R.drawable.ic_iheartradio_fullcolor_halfstacked_logo;
    }

    override fun hasLyrics(): Boolean {
        return false
    }

    override fun isProgressDeterminable(): Boolean {
        // False here, whereas NprMediaProviderDescriptor reports true.
        return false
    }

    override fun requiresLogin(): Boolean {
        return false
    }
}
