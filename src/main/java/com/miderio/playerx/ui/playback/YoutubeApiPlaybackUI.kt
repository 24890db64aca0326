/*
 * Declares an empty class that holds no state and has no behavior.
 */
package com.miderio.playerx.ui.playback

class YoutubeApiPlaybackUI {

}
