/*
 * Reads and writes the profile as JSON in the platform user settings, under a single
 * string-resource key. The getter returns null instead of throwing.
 */
package com.miderio.playerx.iheartuserreporter.user

import android.util.Log

import com.miderio.playerx.iheartuserreporter.R
import com.miderio.playerx.platform.PlatformConfig
import com.squareup.moshi.JsonDataException

import java.io.IOException

fun PlatformConfig.getIHeartUserProfile(): IHeartUserProfile? {
    // A missing key exits with null before any parsing.
    val profileJson =
            this.userSettings.getString(R.string.pref_iheart_profile_info, null)
                    ?: return null
    // JsonDataException and IOException are logged and turned into null, so callers see a bad
    // profile the same as no profile.
    try {
        return IHeartUserProfile.moshiAdapter.fromJson(profileJson)
    } catch (jde: JsonDataException) {
        Log.e("PlatformConfig", "Error parsing into IHeartUserProfile")
    } catch (ioe: IOException) {
        Log.e("PlatformConfig", "Some other IO issue", ioe)
    }
    return null
}

/**
 * Replaces any stored profile with JSON from the same adapter the getter parses with.
 */
fun PlatformConfig.setIHeartUserProfile(iHeartUserProfile: IHeartUserProfile?) {
    this.userSettings
            .putString(
                    R.string.pref_iheart_profile_info,
                    IHeartUserProfile.moshiAdapter.toJson(iHeartUserProfile)
            )
}
