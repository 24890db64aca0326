/*
 * Supplies player data for the source with id "stream_audio_audacy_mp3". The sh_orange_01 tint and
 * one name string are read from resources at construction, and the same logo drawable serves as
 * dropdown, main and settings icon. Lyrics, login and determinable progress are all reported
 * false.
 */
package com.landarix.android.two.player.init

import android.content.Context
import com.landarix.android.app.R
import com.miderio.android.components.extensions.getColorCompat
import com.miderio.playercore.playermgr.MediaProviderDescriptor

/**
 * Declared internal like NprMediaProviderDescriptor, so only code in this module, such as
 * MediaProviders.getStreamAudio, can construct it.
 */
internal class StreamAudioAudacyProviderDescriptor(context: Context) : MediaProviderDescriptor {
    private val tintColor: Int
    private val name: String

    init {
        tintColor = context.getColorCompat(R.color.sh_orange_01)
        name = context.resources.getString(R.string.player_source_audacy)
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
        return R.drawable.ic_audacy_logo_icon
    }

    override fun getIconResourceId(): Int {
        return R.drawable.ic_audacy_logo_icon
    }

    /**
     * PlayerPlatform's play-counter mapping does not list this id.
     */
    override fun getMediaProviderId(): String {
        return "stream_audio_audacy_mp3"
    }

    override fun getSettingsIconResourceId(): Int {
        return R.drawable.ic_audacy_logo_icon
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
