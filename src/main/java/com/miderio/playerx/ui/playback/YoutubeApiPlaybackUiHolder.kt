/*
 * Declares an empty class with no body, members or behavior at all.
 */
package com.miderio.playerx.ui.playback

class YoutubeApiPlaybackUiHolder
