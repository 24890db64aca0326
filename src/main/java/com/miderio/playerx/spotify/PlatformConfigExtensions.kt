package com.miderio.playerx.spotify

import android.util.Log
import com.miderio.playerx.platform.PlatformConfig
import com.miderio.playerx.platform.UserSettings
import com.squareup.moshi.JsonDataException
import java.io.IOException

var PlatformConfig.spotifyUser: SpotifyUser?
    /**
     * Attempts to parse and return a [SpotifyUser] reference from the values stored in
     * the [UserSettings] values, or returns null if one has not yet been saved.
     */
    get() = userSettings.getString(R.string.pref_spotify_user, null)?.run {
        try {
            // A stored value that fails to parse is treated the same as no saved user, so callers
            // see null rather than an exception.
            SpotifyUser.moshiAdapter.fromJson(this)
        } catch (e: JsonDataException) {
            // The parse failure is logged without the exception.
            Log.e("PlatformConfig", "Error parsing into SpotifyUser")
            null
        } catch (e: IOException) {
            Log.e("PlatformConfig", "Some other IO issue", e)
            null
        }
    }
    /**
     * Serializes a [SpotifyUser] object to store in raw preferences for future startups
     */
    set(spotifyUser) {
        // The setter takes a nullable user and passes it straight to the adapter, so a null user
        // is written as whatever the adapter emits for null rather than removing the key.
        userSettings.putString(R.string.pref_spotify_user, SpotifyUser.moshiAdapter.toJson(spotifyUser))
    }
