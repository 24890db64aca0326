package com.miderio.playercore.mediaprovider.youtubemediaplayer

import com.miderio.playercore.model.MTrack

/**
 * A track played by the YouTube media provider.
 */
open class YoutubeTrack : MTrack("youtube")
