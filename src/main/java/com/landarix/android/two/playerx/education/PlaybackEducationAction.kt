/*
 * Events an educator emits: a request to show education for a track at an index, or notice that it
 * was cleared.
 */
package com.landarix.android.two.playerx.education

import com.miderio.playerx.definitions.CoreTrack

sealed class PlaybackEducationAction {
    object Cleared : PlaybackEducationAction()
    data class Show(val track: CoreTrack, val index: Int) : PlaybackEducationAction()
}
