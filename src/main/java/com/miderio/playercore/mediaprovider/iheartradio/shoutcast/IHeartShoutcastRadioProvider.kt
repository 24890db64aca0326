/*
 * Supplies players for iHeart stations that play their Shoutcast stream. Unlike the PLS provider,
 * it returns IHeartStreamPlayer as it is, with no stream URL override.
 */
package com.miderio.playercore.mediaprovider.iheartradio.shoutcast

import android.app.Application
import com.miderio.playercore.mediaprovider.MediaPlayer
import com.miderio.playercore.mediaprovider.iheartradio.IHeartStationProvider
import com.miderio.playercore.mediaprovider.iheartradio.IHeartStreamPlayer
import com.miderio.playercore.playermgr.MediaProviderDescriptor

/**
 * iHeart live radio over the station's Shoutcast (progressive) stream.
 */
class IHeartShoutcastRadioProvider(
    private val appContext: Application,
    mediaProviderDescriptor: MediaProviderDescriptor
) : IHeartStationProvider(mediaProviderDescriptor) {

    /**
     * Makes a new player on every call, bound to this provider's id and the application context.
     */
    override fun getMediaPlayer(): MediaPlayer = IHeartStreamPlayer(mediaProviderId, appContext)
}
