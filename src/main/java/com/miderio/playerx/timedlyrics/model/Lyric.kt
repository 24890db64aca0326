/*
 * Timed lyric line with a type, optional text, and a start time in seconds, also given in
 * milliseconds.
 */
package com.miderio.playerx.timedlyrics.model

data class Lyric(
    val type: Type,
    val text: String?,
    val start: Float = 0f
) {
    val startMillis: Long
        get() = (start * 1000).toLong()

    enum class Type(val apiString: String) {
        TEXT("text"),
        IGNORE("ignore")
    }
}
