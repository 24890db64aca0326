package com.miderio.playercore.playermgr

import com.miderio.serviceapi.model.Track

/**
 * What the player shows instead of the loaded [sourceTrack]'s own title, subtitle and art while a
 * stream (e.g. live radio) reports what it is playing now.
 */
data class DynamicDisplayData(
    val sourceTrack: Track,
    val title: String,
    val subTitle: String?,
    val imageUrl: String? = null
)
