package com.miderio.playercore.mediaprovider.youtubemediaplayer

import com.miderio.playercore.mediaprovider.MediaPlayer

/**
 * A media player that plays YouTube videos on screen, so the app shows the video instead of
 * album art while it is the current player.
 */
interface YoutubeApiPlayer : MediaPlayer
