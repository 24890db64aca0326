/*
 * Holds changeable title, subtitle and optional image for showing a source track; toString joins
 * all four values with commas.
 */
package com.miderio.playerx.playback.nowplaying

import com.miderio.playerx.definitions.CoreTrack

data class DynamicDisplayData(
    var sourceTrack : CoreTrack,
    var title: String,
    var subTitle: String?,
    var imageUrl: String? = null
) {
    override fun toString(): String {
        return "$sourceTrack, $title, $subTitle, $imageUrl"
    }
}
