package com.miderio.playercore.mediaprovider.youtubemediaplayer

import com.miderio.serviceapi.model.Video

/**
 * A YouTube track made from a back-end [Video] (its title, URL and thumbnails).
 */
class YoutubeVideo(val video: Video) : YoutubeTrack()
