package com.miderio.playerx.iheartuserreporter.user

import com.miderio.playerx.platform.PlatformConfig

/**
 * The stored iHeart user profile as a property: reads go through [getIHeartUserProfile] (null when
 * none is saved or it does not parse), writes through [setIHeartUserProfile].
 */
var PlatformConfig.iHeartUserProfile: IHeartUserProfile?
    get() = getIHeartUserProfile()
    set(value) = setIHeartUserProfile(value)
