/*
 * Immutable value pair of a start search method code and a speaker id.
 */
package com.landarix.android.two.speakerid

data class PhraseSpottedSpeaker(
    val startSearchMethod: Int,
    val speakerId: Int
)
