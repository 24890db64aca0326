/*
 * A titled collection of core tracks with an optional preferred provider and a content-derived
 * hash.
 */
package com.miderio.playerx.definitions

import com.miderio.playerx.definitions.provider.ProviderId
import java.util.Objects

interface Playable {
    val loggingName: String
    val title: String?
    val subTitle: String?
    val description: String?
    val coreTracks: List<CoreTrack>
    val preferredProviderId: ProviderId?

    fun hashId(): Int {
        // Hash covers every field, including the track list, so editing tracks normally changes
        // the id.
        return Objects.hash(title, subTitle, description, loggingName, coreTracks, preferredProviderId)
    }

    fun size(): Int {
        return coreTracks.size
    }
}
