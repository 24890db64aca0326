package com.landarix.android.two.playerx

import com.landarix.android.two.resolver.identity.ResultIdentity

/**
 * What the app adds to a player track: the result it came from, and whether phrase spotting
 * ("OK Hound") pauses while it plays.
 */
interface CoreTrackAuxiliary {

    /**
     * Identity of the search result that asked for the track; null when no result did.
     */
    val resultIdentity: ResultIdentity?

    /**
     * True when phrase spotting is to pause during playback.
     */
    val stopsPhraseSpotting: Boolean
}
