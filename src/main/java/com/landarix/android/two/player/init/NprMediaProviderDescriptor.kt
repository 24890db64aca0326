/*
 * Supplies the player with fixed presentation and capability data for the source whose id is
 * "npr". One colour and one string are read from resources at construction, three drawable ids are
 * returned as constants, and the flags report no lyrics, no login and determinable progress.
 */
package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.playercore.playermgr.MediaProviderDescriptor

/**
 * context is a plain constructor parameter used only in init, so the descriptor keeps no reference
 * to it.
 */
internal class NprMediaProviderDescriptor(context: Context) : MediaProviderDescriptor {
    private val tintColor: Int
    private val name: String

    init {
        tintColor = context.getColorCompat(R.color.dodger_blue)
        name = context.resources.getString(R.string.player_source_npr)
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
        return R.drawable.ic_btn_stream_service_drop_down_npr_light
    }

    override fun getIconResourceId(): Int {
        return R.drawable.two_ic_btn_stream_npr
    }

    /**
     * PlayerPlatform maps this id to NPR_PLAYS.
     */
    override fun getMediaProviderId(): String {
        return "npr"
    }

    override fun getSettingsIconResourceId(): Int {
        return R.drawable.ic_btn_stream_service_npr_light
    }

    override fun hasLyrics(): Boolean {
        return false
    }
    override fun isProgressDeterminable(): Boolean {
        return true
    }

    override fun requiresLogin(): Boolean {
        return false
    }
}
