@file:JvmName("TrackUtilKt")

package com.landarix.android.domain.music.util

import com.landarix.android.domain.musicplayer.MusicPlayerUtil
import com.landarix.core.model.music.HoundTrack
import com.landarix.core.two.music.HoundMusicBase
import com.miderio.android.components.extensions.isNotNullOrEmpty
import com.miderio.playerx.definitions.provider.ProviderId

/**
 * An explicit third-party mapping wins. Without one, a video request means YouTube and a preview
 * request means MideRio, with video checked first. Otherwise the result is null.
 */
fun HoundMusicBase.getProviderId(): ProviderId? {
    var providerId: ProviderId? = MusicPlayerUtil.getProviderId(musicThirdParty)
    if (providerId == null) {
        val searchParameters = searchParameters
        providerId = if (searchParameters?.isRequestedVideos == true) {
            ProviderId.Youtube
        } else if (searchParameters?.isRequestedPreview == true) {
            ProviderId.MideRio
        } else {
            null
        }
    }
    return providerId
}

/**
 * Falls back to the artist image when the album image is null or empty. The fallback itself may be
 * null.
 */
fun HoundTrack.preferredImageUrl(): String? {
    return if (albumImageURL.isNotNullOrEmpty()) albumImageURL else artistImageURL
}
