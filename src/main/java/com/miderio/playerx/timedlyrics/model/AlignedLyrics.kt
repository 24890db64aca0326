/*
 * Holds aligned lyrics data, with every field defaulted so that an empty instance can be built.
 */
package com.miderio.playerx.timedlyrics.model

data class AlignedLyrics(val duration: Float = 0f,
                         val lyrics: MutableList<Lyric> = mutableListOf(),
                         val ref: String? = null,
                         val offset: Float = 0f,
                         val expiration: Float = 0f) {

    /**
     * Treats duration as seconds and truncates the millisecond result, so 2.5f gives 2500.
     */
    fun getDurationMillis() = (duration * 1000).toLong()

}
